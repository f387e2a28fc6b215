/*
 * Holds the child views of one follow-list row, with public fields that are filled in outside this
 * class. It also keeps the FollowListAdapter it was built with and inherits from
 * ViewEffectRegistry.
 */
package com.sydevia.thinker.sm.page;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.f.pagelist.ViewEffectRegistry;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.BorderLinearLayout;
import com.sydevia.thinker.sm.view.SmTextView;

class ViewHolder extends ViewEffectRegistry
  {
    public SmTextView title;
    public AlphaImageView titleImage;
    public TextView fromText;
    public TextView timeText;
    public LinearLayout imageLayout;
    public AlphaImageView[] imageViews;
    public RelativeLayout titleLeft;
    public ImageView selectIcon;
    public TextView followCount;
    public BorderLinearLayout titleMain;
    
    /**
     * Set once in the constructor and final, so this holder stays tied to that one adapter.
     */
    final FollowListAdapter outer;
    
    ViewHolder(FollowListAdapter adapt) {
    	outer = adapt;
    }
    };

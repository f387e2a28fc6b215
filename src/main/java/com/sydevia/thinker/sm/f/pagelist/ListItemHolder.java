/*
 * Holds the views of one list row. Extending ViewEffectRegistry lets the styles attached to those
 * views be registered and refreshed together through stopAll.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.BorderRelativeLayout;
import com.sydevia.thinker.sm.view.SmTextView;

public class ListItemHolder extends ViewEffectRegistry {
    public RelativeLayout leftPanel;
    public SmTextView titleText;
    public TextView subtitle;
    public RelativeLayout rightPanel;
    public AlphaImageView icon;
    public ImageView image;
    public LinearLayout container;
    public AlphaImageView[] icons;
    public TextView detailText;
    public BorderRelativeLayout border;
}

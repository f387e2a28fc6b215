/*
 * Holds the child views of one FeedAdapter row, its bars, icons and texts, so binding code and
 * click listeners reach them without looking them up again. It also holds a reference to the
 * adapter that created it.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.SmTextView;

class ViewHolder extends ViewEffectRegistry {
    public SmTextView title;
    public AlphaImageView titleImage;
    public TextView fromText;
    public TextView timeText;
    public SmTextView summaryText;
    public ImageView leftImage;
    public ImageView praiseIcon;
    public TextView moreText;
    public TextView praiseText;
    public TextView commentText;
    public TextView shareText;
    public ImageView commentIcon;
    public ImageView photoView;
    public LinearLayout actionBar;
    public LinearLayout moreBar;
    public LinearLayout photoBar;
    public LinearLayout extraBar;
    public LinearLayout praiseBar;
    public LinearLayout commentBar;
    public LinearLayout shareBar;
    /**
     * The adapter this row belongs to, set once in the constructor.
     */
    final FeedAdapter owner;

    ViewHolder(FeedAdapter feedAdapter) {
        super();
        owner = feedAdapter;
    }
}

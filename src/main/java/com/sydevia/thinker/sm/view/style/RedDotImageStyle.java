/*
 * Extends ImageStyle so that it also colours the red dot of a RedDotImageView with a start and an
 * end ThemeColor, during the content step and after the image is set.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.view.RedDotImageView;

public class RedDotImageStyle extends ImageStyle {
    private RedDotImageView redDotImageView = null;
    private ThemeColor redDotColorStart = null;
    private ThemeColor redDotColorEnd = null;

    public void setRedDotColorStart(ThemeColor color) {
        this.redDotColorStart = color;
    }

    public void setRedDotColorEnd(ThemeColor color) {
        this.redDotColorEnd = color;
    }

    public RedDotImageStyle(View view) {
        super(view);
        this.redDotImageView = (RedDotImageView) view;
    }

    @Override
    protected void applyContent() {
        super.applyContent();
        // The dot is recoloured only when both ends are set. With one missing, the view keeps its
        // current dot colours.
        if (this.redDotColorStart != null && this.redDotColorEnd != null) {
            this.redDotImageView.setRedDotColor(this.redDotColorStart.getColor(), this.redDotColorEnd.getColor());
        }
    }
}

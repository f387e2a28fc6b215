package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.view.BorderLinearLayout;

/**
 * Draws per-side borders on a BorderLinearLayout; the left and right colors can be set alone.
 */
public class LinearBorderStyle extends ViewStyle {
    private BorderLinearLayout borderView = null;
    private ThemeColor topColor = null;
    private ThemeColor rightColor = null;
    private ThemeColor bottomColor = null;
    private ThemeColor leftColor = null;

    public void setLeftColor(ThemeColor color) {
        this.leftColor = color;
    }

    public void setRightColor(ThemeColor color) {
        this.rightColor = color;
    }

    /**
     * One color for all four sides.
     */
    public void setBorderColor(ThemeColor color) {
        this.topColor = color;
        this.rightColor = color;
        this.bottomColor = color;
        this.leftColor = color;
    }

    public LinearBorderStyle(View view) {
        super(view);
        this.borderView = (BorderLinearLayout) view;
    }

    @Override
    public void applyTheme() {
        // A side gets a 1px border only when a color was set for it
        int top = this.topColor == null ? 0 : 1;
        int bottom = this.bottomColor == null ? 0 : 1;
        int right = this.rightColor == null ? 0 : 1;
        int left = this.leftColor == null ? 0 : 1;
        this.borderView.setBorderWidth(top, right, bottom, left);
        this.borderView.setBorderColor(this.topColor == null ? 0 : this.topColor.getColor(), this.rightColor == null ? 0 : this.rightColor.getColor(), this.bottomColor == null ? 0 : this.bottomColor.getColor(), this.leftColor == null ? 0 : this.leftColor.getColor());
    }
}

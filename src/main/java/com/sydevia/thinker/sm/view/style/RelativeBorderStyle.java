/*
 * Colours the four borders of a BorderRelativeLayout with ThemeColors picked for the current
 * theme. It sets only colours and leaves border widths to the layout. Sides can be set one at a
 * time or all at once, before refresh runs applyTheme.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.view.BorderRelativeLayout;

public class RelativeBorderStyle extends ViewStyle {
    private BorderRelativeLayout borderView = null;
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

    public RelativeBorderStyle(View view) {
        super(view);
        this.borderView = (BorderRelativeLayout) view;
    }

    /**
     * Any side still unset gets a ThemeColor(0, 0), so it passes 0 in both themes. The placeholder
     * is stored in the field, so a later setter call still replaces it.
     */
    @Override
    protected void applyTheme() {
        if (this.topColor == null) {
            this.topColor = new ThemeColor(0, 0);
        }
        if (this.rightColor == null) {
            this.rightColor = new ThemeColor(0, 0);
        }
        if (this.bottomColor == null) {
            this.bottomColor = new ThemeColor(0, 0);
        }
        if (this.leftColor == null) {
            this.leftColor = new ThemeColor(0, 0);
        }
        this.borderView.setBorderColor(this.topColor.getColor(), this.rightColor.getColor(), this.bottomColor.getColor(), this.leftColor.getColor());
    }
}

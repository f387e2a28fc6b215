/*
 * Feeds day/night colour pairs to a PageIndicator. Each setter wraps its two ints in a ThemeColor,
 * and refresh picks the current colour of each pair, pushes the underline and text colours, then
 * recolours and redraws the indicator.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.view.PageIndicator;

public class PageIndicatorStyle extends ViewStyle {
    private PageIndicator pageIndicator = null;
    private ThemeColor underLineStartColor = null;
    private ThemeColor underLineEndColor = null;
    private ThemeColor textNormalColor = null;
    private ThemeColor textSelectedColor = null;

    /**
     * The ints are stored as colour values as given and are not resolved as resource ids.
     */
    public void setUnderLineStartColor(int dayColor, int nightColor) {
        this.underLineStartColor = new ThemeColor(dayColor, nightColor);
    }

    public void setUnderLineEndColor(int dayColor, int nightColor) {
        this.underLineEndColor = new ThemeColor(dayColor, nightColor);
    }

    public void setTextNormalColor(int dayColor, int nightColor) {
        this.textNormalColor = new ThemeColor(dayColor, nightColor);
    }

    public void setTextSelectedColor(int dayColor, int nightColor) {
        this.textSelectedColor = new ThemeColor(dayColor, nightColor);
    }

    public PageIndicatorStyle(View view) {
        super(view);
        this.pageIndicator = (PageIndicator) view;
    }

    /**
     * Replaces ViewStyle.refresh entirely, so the background, content, extra and theme steps never
     * run here. All four setters must be called first, because any colour left null makes this
     * throw NullPointerException.
     */
    @Override
    public void refresh() {
        this.pageIndicator.setUnderLineColor(this.underLineStartColor.getColor(), this.underLineEndColor.getColor());
        this.pageIndicator.setTextColor(this.textNormalColor.getColor(), this.textSelectedColor.getColor());
        this.pageIndicator.refreshColors();
        this.pageIndicator.invalidate();
    }
}

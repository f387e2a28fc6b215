/*
 * Base class that keeps themed background, text and image settings for one View and reapplies them
 * on refresh. Each setter records a ThemeColor or ThemeDrawable together with a mode number.
 * refresh then runs applyBackground, applyContent, applyExtra and applyTheme in that order and
 * invalidates the view. Subclasses override the last three hooks. Because every getter checks the
 * current theme at call time, calling refresh again after a theme switch restyles the view.
 */
package com.sydevia.thinker.sm.view.style;

import android.os.Build;
import android.view.View;

public class ViewStyle {
    private final short bgDrawableType = 4;
    private final short bgColorType = 1;
    private final short bgResourceType = 2;
    private final short bgStateType = 3;
    protected final short txtColorType = 1;
    protected final short txtResourceType = 2;
    protected final short txtDrawableType = 4;
    protected final short imgResourceType = (short) 3;
    // Which kind of value each refresh step applies; 0 means nothing set
    protected short backgroundMode = (short) 0;
    protected short textMode = (short) 0;
    protected short imageMode = (short) 0;
    private ThemeColor backgroundColor = null;
    private ThemeDrawable backgroundDrawable = null;
    protected ThemeColor textColor = null;
    protected final short imgBitmapType = 1;
    protected final short imgDrawableType = 2;
    protected ThemeDrawable imageDrawable = null;
    protected View view = null;

    public ViewStyle(View view) {
        this.view = view;
    }

    /**
     * Only subclasses that read textMode apply the text colour, TextStyle among them; the base
     * refresh ignores it.
     */
    public void setTextColor(ThemeColor color) {
        this.textColor = color;
        this.textMode = (short) 1;
    }

    public void setBackgroundColor(ThemeColor color) {
        this.backgroundColor = color;
        this.backgroundMode = (short) 1;
    }

    /**
     * Mode 2 treats the ThemeDrawable's int as a background resource id.
     */
    public void setBackgroundResource(ThemeDrawable drawable) {
        this.backgroundDrawable = drawable;
        this.backgroundMode = (short) 2;
    }

    public void setBackgroundDrawable(ThemeDrawable drawable) {
        this.backgroundDrawable = drawable;
        this.backgroundMode = (short) 4;
    }

    public void setImageDrawable(ThemeDrawable drawable) {
        this.imageDrawable = drawable;
        this.imageMode = (short) 2;
    }

    public void setImageResource(ThemeDrawable drawable) {
        this.imageDrawable = drawable;
        this.imageMode = (short) 3;
    }

    /**
     * The hooks run in a fixed order, so a subclass's applyTheme can override what the earlier
     * steps set. invalidate then schedules a redraw.
     */
    public void refresh() {
        applyBackground();
        applyContent();
        applyExtra();
        applyTheme();
        this.view.invalidate();
    }

    protected void applyBackground() {
        if (this.view != null) {
            // A mode with no case leaves the background untouched. For example, after
            // setBackgroundColor the mode is 1, so the colour comes from getColor, which returns
            // the night value when AppSettings.instance.vip is true.
            switch (this.backgroundMode) {
                case 1:
                    if (this.backgroundColor != null) {
                        this.view.setBackgroundColor(this.backgroundColor.getColor());
                        return;
                    }
                    return;
                case 2:
                    if (this.backgroundDrawable != null) {
                        this.view.setBackgroundResource(this.backgroundDrawable.getColor());
                        return;
                    }
                    return;
                case 3:
                // Modes 3 and 4 both use the state-list drawable. API 16 and later use
                // setBackground, and older releases use setBackgroundDrawable.
                case 4:
                    if (Build.VERSION.SDK_INT >= 16) {
                        this.view.setBackground(this.backgroundDrawable.getStateDrawable());
                        return;
                    } else {
                        this.view.setBackgroundDrawable(this.backgroundDrawable.getStateDrawable());
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * These hooks are empty so that subclasses can add steps without overriding refresh.
     */
    protected void applyContent() {
    }

    protected void applyExtra() {
    }

    protected void applyTheme() {
    }
}

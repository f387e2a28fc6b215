/*
 * Adds text colour and optional padding to ViewStyle for a TextView. refresh runs the base steps,
 * in which applyExtra sets the colour, and then applies the padding if setPadding was ever called.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;
import android.widget.TextView;

public class TextStyle extends ViewStyle {
    private TextView textView = null;
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    /**
     * Leaves the view's own padding untouched until setPadding is called, because an all-zero
     * padding is a real value too.
     */
    private boolean hasPadding = false;

    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        this.hasPadding = true;
    }

    public TextStyle(View view) {
        super(view);
        this.textView = (TextView) view;
    }

    @Override
    public void refresh() {
        super.refresh();
        if (this.hasPadding) {
            this.textView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        }
    }

    @Override
    protected void applyExtra() {
        // Mode 1, which ViewStyle.setTextColor sets, applies a single int colour. Mode 2 applies
        // the ThemeColor's ColorStateList. Any other mode leaves the text colour as it is.
        switch (this.textMode) {
            case 1:
                if (this.textColor != null) {
                    this.textView.setTextColor(this.textColor.getColor());
                    return;
                }
                return;
            case 2:
                if (this.textColor != null) {
                    this.textView.setTextColor(this.textColor.getColorStateList());
                    return;
                }
                return;
            default:
                return;
        }
    }
}

/*
 * Sets an ImageView's picture from the inherited imageDrawable according to imageMode, which
 * ViewStyle's setters choose. ViewStyle.refresh calls applyContent right after the background
 * step.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;
import android.widget.ImageView;

public class ImageStyle extends ViewStyle {
    private ImageView imageView = null;

    public ImageStyle(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }

    @Override
    protected void applyContent() {
        // Mode 1 takes a bitmap, mode 2 a state-list drawable, and mode 3 a resource id held in
        // the ThemeDrawable's color slot. Any other mode leaves the image alone.
        switch (this.imageMode) {
            case 1:
                if (this.imageDrawable != null) {
                    this.imageView.setImageBitmap(this.imageDrawable.getBitmap());
                }
                break;
            case 2:
                this.imageView.setImageDrawable(this.imageDrawable.getStateDrawable());
                break;
            case 3:
                if (this.imageDrawable != null) {
                    // getColor returns the int given to the ThemeDrawable(int, int) constructor,
                    // and here that int is used as a drawable resource id.
                    this.imageView.setImageResource(this.imageDrawable.getColor());
                    return;
                }
                return;
            default:
                return;
        }
    }
}

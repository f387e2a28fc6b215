/*
 * Themes an AlphaImageView: applyTheme, which ViewStyle.refresh runs last, shows the border and
 * hides the mask when AppSettings.instance.vip is false, and does the reverse when it is true.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.view.AlphaImageView;

public class AlphaImageStyle extends ViewStyle {
    private AlphaImageView imageView = null;

    public AlphaImageStyle(View view) {
        super(view);
        // Throws ClassCastException unless the view is an AlphaImageView.
        this.imageView = (AlphaImageView) view;
    }

    @Override
    public void applyTheme() {
        if (!AppSettings.instance.vip) {
            this.imageView.setBorderShow(true);
            this.imageView.setMaskShow(false);
        } else {
            this.imageView.setBorderShow(false);
            this.imageView.setMaskShow(true);
        }
    }
}

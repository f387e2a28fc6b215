/*
 * Shows the mask of a DefaultImageView only when AppSettings.instance.vip is true. The constructor
 * casts the view and keeps it in a public field.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.view.DefaultImageView;

public class DefaultImageStyle extends ViewStyle{
    public DefaultImageView defaultImageView = null;

    public DefaultImageStyle(View view) {
        super(view);
        this.defaultImageView = (DefaultImageView) view;
    }

    @Override
    protected void applyTheme() {
        if (!AppSettings.instance.vip) {
            this.defaultImageView.setShowMask(false);
        } else {
            this.defaultImageView.setShowMask(true);
        }
    }


}

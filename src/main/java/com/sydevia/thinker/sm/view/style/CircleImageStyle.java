/*
 * Turns the mask of a CircleImageView on when AppSettings.instance.vip is true and off otherwise,
 * as the last styling step of ViewStyle.refresh.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.view.CircleImageView;

public class CircleImageStyle extends ViewStyle {
    private CircleImageView circleImageView = null;

    public CircleImageStyle(View view) {
        super(view);
        this.circleImageView = (CircleImageView) view;
    }

    @Override
    public void applyTheme() {
        if (AppSettings.instance.vip) {
            this.circleImageView.setMaskShow(true);
        } else {
            this.circleImageView.setMaskShow(false);
        }
    }
}

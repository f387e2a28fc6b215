/*
 * Hands AppSettings.instance.vip to a DotSelectorView as its mode and then asks the view to
 * refresh.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.view.DotSelectorView;

public class DotSelectorStyle extends ViewStyle {
    private DotSelectorView dotSelectorView = null;

    public DotSelectorStyle(View view) {
        super(view);
        this.dotSelectorView = (DotSelectorView) view;
    }

    @Override
    public void applyTheme() {
        this.dotSelectorView.setMode(AppSettings.instance.vip);
        // refresh runs after setMode, so the new mode is the one that gets drawn.
        this.dotSelectorView.refresh();
    }
}

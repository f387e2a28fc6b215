/*
 * Swaps a CheckBox background between two drawable resources according to
 * AppSettings.instance.vip, each time ViewStyle.refresh runs.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;
import android.widget.CheckBox;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;

public class CheckBoxStyle extends ViewStyle {
    private CheckBox checkBox = null;

    public CheckBoxStyle(View view) {
        super(view);
        this.checkBox = (CheckBox) view;
    }

    @Override
    public void applyTheme() {
        // When the flag is true the night drawable replaces the whole background; otherwise the
        // plain one does.
        if (AppSettings.instance.vip) {
            this.checkBox.setBackgroundResource(R.drawable.check_box_bg_night);
        } else {
            this.checkBox.setBackgroundResource(R.drawable.check_box_bg);
        }
    }
}

/*
 * Maps the push checkbox onto the settings page's pushAttentionState, with checked as 1 and
 * unchecked as -1; SettingsPage.saveSettings later sends a request only if this differs from the
 * stored value.
 */
package com.sydevia.thinker.sm.page;

import android.widget.CompoundButton;

class PushCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsPage page ;
    PushCheckListener(SettingsPage page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            page.pushAttentionState = 1;

        } else {
            page.pushAttentionState = -1;

        }
    }


}

/*
 * Copies the image checkbox state into the settings page's imageEnabled field; nothing is
 * persisted until SettingsPage.saveSettings compares it with AppSettings.
 */
package com.sydevia.thinker.sm.page;

import android.widget.CompoundButton;

class ImageCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsPage page ;

    ImageCheckListener(SettingsPage page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        page.imageEnabled = isChecked;
    }

}

/*
 * On each mode-row click, creates a ModeSelectPage, stores it in the settings page's modeDialog
 * field in place of any earlier one, then pushes it.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ModeSelectClickListener implements View.OnClickListener {

    final SettingsPage page;
    ModeSelectClickListener(SettingsPage page){
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.modeDialog = new ModeSelectPage(page.activity, page.self);
        page.modeDialog.pushSelf();
    }

}

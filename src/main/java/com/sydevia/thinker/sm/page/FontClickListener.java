/*
 * On each font-row click, builds a FontSetPage from the settings page's activity and self
 * reference and pushes it.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class FontClickListener implements View.OnClickListener {

    final SettingsPage page;
    FontClickListener(SettingsPage page) {
        this.page = page;
    }
    @Override
    public void onClick(View v) {
        FontSetPage page2 = new FontSetPage(page.activity, page.self);
        page2.pushSelf();
    }
}

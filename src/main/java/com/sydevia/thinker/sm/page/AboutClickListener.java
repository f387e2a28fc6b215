/*
 * Opens an AboutPage built from the settings page's activity and self reference each time the
 * about row is clicked.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class AboutClickListener implements View.OnClickListener
{

    final SettingsPage page;
    AboutClickListener(SettingsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        AboutPage page2 = new AboutPage(page.activity,page. self);
        page2.pushSelf();
    }
}

/*
 * Starts a version download on click, only for a logged-in user: the page's updater is marked
 * user-confirmed, given page.self as listener, then sent the stored user name and access token.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;

class VersionClickListener implements View.OnClickListener {

    final SettingsPage page;
    VersionClickListener(SettingsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if( AppSettings.instance.isLoggedIn() ) {
            page.updater.setUserConfirmed(true);
            page.updater.setListener(page.self);
            page.updater.requestDownload(AppSettings.instance.getUserName(), AppSettings.instance.getAccessToken() );
        }
    }

}

/*
 * Handles the settings menu tap. It reuses the current SettingsPage or builds a new one in its
 * place, then switches the MenuPage tab and logs an analytics event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class SettingsMenuClickListener implements View.OnClickListener {

    final MenuPage owner;

    SettingsMenuClickListener(MenuPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // An existing SettingsPage is pushed again with keepAlive cleared instead of being
        // rebuilt.
        if (owner.subPage instanceof SettingsPage) {
            owner.subPage.setKeepAlive(false);
            owner.subPage.pushSelf();
        } else {
            SettingsPage settingsPage = new SettingsPage(owner.activity, null);
            settingsPage.navigateTo(owner.subPage);
            owner.subPage = settingsPage;
        }
        owner.switchTab(MenuItem.SET, owner.currentTab);
        Analytics.instance.trackEvent("menu_set", "0");
    }
}

/*
 * Handles the favorite menu tap. It reuses the current FavoritePage or builds a new one in its
 * place, then switches the MenuPage tab and logs an analytics event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class FavoriteMenuClickListener implements View.OnClickListener {

    final MenuPage owner;

    FavoriteMenuClickListener(MenuPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // An existing FavoritePage is pushed again with keepAlive cleared instead of being
        // rebuilt.
        if (owner.subPage instanceof FavoritePage) {
            owner.subPage.setKeepAlive(false);
            owner.subPage.pushSelf();
        } else {
            FavoritePage notePage = new FavoritePage(owner.activity, null);
            notePage.navigateTo(owner.subPage);
            owner.subPage = notePage;
        }
        owner.switchTab(MenuItem.FAVORITE, owner.currentTab);
        Analytics.instance.trackEvent("menu_collect", "0");
    }
}

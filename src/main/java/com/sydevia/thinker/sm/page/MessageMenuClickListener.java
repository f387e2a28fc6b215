/*
 * Handles the message menu tap. It shows a MessagePage and switches the tab, then clears the
 * message icon's red dot and the stored new-notice count and logs an analytics event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.Analytics;

class MessageMenuClickListener implements View.OnClickListener {

    final MenuPage owner;

    MessageMenuClickListener(MenuPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A MessagePage that is already shown is pushed again with keepAlive false, which makes
        // its onShown skip the reload and keep its list.
        if (owner.subPage instanceof MessagePage) {
            owner.subPage.setKeepAlive(false);
            owner.subPage.pushSelf();
        } else {
            MessagePage bookMarkPage = new MessagePage(owner.activity, null);
            bookMarkPage.navigateTo(owner.subPage);
            owner.subPage = bookMarkPage;
        }
        owner.switchTab(MenuItem.MSG, owner.currentTab);
        // The icon is invalidated after the flag changes so the red dot is redrawn.
        owner.msgIcon.setRedDotStatus(false);
        owner.msgIcon.invalidate();
        AppSettings.instance.resetNewNoticeCount();
        Analytics.instance.trackEvent("menu_msg", "0");
    }
}

/*
 * Logs the user out from the logout button. It picks the platform manager that matches
 * AccountManager's stored login type, attaches the window's sdkCallback and calls logout; that
 * callback later hides the window.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.thirdsdk.sina.SinaManager;
import com.sydevia.thinker.sm.thirdsdk.a.QqAccount;
import com.sydevia.thinker.sm.thirdsdk.wechat.QqShare;

class LogoutShareClickListener implements View.OnClickListener {

    LogoutShareClickListener(LogoutWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Taps during the panel's entrance animation are ignored.
        if (!owner.animating) {
            // Log out of whichever platform the user signed in with
            if (AccountManager.instance.getLoginType() == 1) {
                SinaManager manager = SinaManager.getInstance();
                manager.attach(owner.sdkCallback, owner.activity);
                manager.logout();
            } else if (AccountManager.instance.getLoginType() == 2) {
                QqAccount qq = QqAccount.instance;
                qq.attach(owner.sdkCallback, owner.activity);
                qq.logout();
            } else if (AccountManager.instance.getLoginType() == 3) {
                QqShare share = QqShare.getInstance();
                share.attach(owner.sdkCallback, owner.activity);
                share.logout();
            }
        }
    }

    final LogoutWindow owner;

}

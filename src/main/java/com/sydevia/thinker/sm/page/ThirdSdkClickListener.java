/*
 * Starts a login through the QqShare instance. It attaches the MenuPage's loginCallback and
 * activity before calling login.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.thirdsdk.wechat.QqShare;

class ThirdSdkClickListener implements View.OnClickListener {

    final MenuPage owner;

    ThirdSdkClickListener(MenuPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        QqShare instance = QqShare.getInstance();
        instance.attach(owner.loginCallback, owner.activity);
        instance.login();
    }
}

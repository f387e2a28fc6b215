/*
 * Starts a login through QqAccount.instance. It attaches the MenuPage's loginCallback and activity
 * first, so login has them to use.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.thirdsdk.a.QqAccount;

class ShareClickListener implements View.OnClickListener {

    final MenuPage owner;

    ShareClickListener(MenuPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        QqAccount instance = QqAccount.instance;
        instance.attach(owner.loginCallback, owner.activity);
        instance.login();
    }
}

/*
 * Starts a login through the SinaManager instance. It attaches the MenuPage's loginCallback and
 * activity before calling login.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.thirdsdk.sina.SinaManager;

class SinaShareClickListener implements View.OnClickListener {

    final MenuPage owner;

    SinaShareClickListener(MenuPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SinaManager instance = SinaManager.getInstance();
        instance.attach(owner.loginCallback, owner.activity);
        instance.login();
    }
}

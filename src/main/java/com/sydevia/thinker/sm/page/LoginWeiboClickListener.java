/*
 * Starts a login through the SinaManager singleton on tap and sends the result to LoginWindow's
 * sdkCallback. The busy flag suppresses taps during the entrance animation.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.thirdsdk.sina.SinaManager;

class LoginWeiboClickListener implements View.OnClickListener {

    LoginWeiboClickListener(LoginWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.busy) {
            SinaManager manager = SinaManager.getInstance();
            manager.attach(owner.sdkCallback, owner.activity);
            manager.login();
        }
    }

    final LoginWindow owner;

}

/*
 * Starts a login through the QqAccount instance when its button is tapped, with the result
 * delivered to the window's sdkCallback.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.thirdsdk.a.QqAccount;

class LoginWeChatClickListener implements View.OnClickListener {

    LoginWeChatClickListener(LoginWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until the entrance animation has cleared busy.
        if (!owner.busy) {
            QqAccount qq = QqAccount.instance;
            qq.attach(owner.sdkCallback, owner.activity);
            qq.login();
        }
    }

    final LoginWindow owner;

}

/*
 * Starts a login through the QqShare singleton when its button is tapped, and sends the result to
 * the window's shared sdkCallback.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.thirdsdk.wechat.QqShare;

class LoginQqClickListener implements View.OnClickListener {

    LoginQqClickListener(LoginWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before the entrance animation finishes are dropped.
        if (!owner.busy) {
            QqShare share = QqShare.getInstance();
            share.attach(owner.sdkCallback, owner.activity);
            share.login();
        }
    }

    final LoginWindow owner;

}

/*
 * Receives the outcome of any login started from LoginWindow. On success it closes the dialog at
 * once, without exit animations, stamps the platform code onto the user record and hands that
 * record to the page. Any other result is only logged and leaves the window open.
 */
package com.sydevia.thinker.sm.page;

import android.util.Log;

import com.sydevia.thinker.sm.model.LoginResult;
import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.thirdsdk.Platform;
import com.sydevia.thinker.sm.thirdsdk.SocialAccount;

class LoginSdkCallback implements AccountCallback {

    LoginSdkCallback(LoginWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onAccountResult(AccountResult result, AccountMode mode, Object data, Platform platform) {
        Log.d("loginwindow", "result:" + result);
        if (result == AccountResult.SUCCESS) {
            owner.dialog.dismiss();
            // A record given through setUser is reused; otherwise a fresh one is created so the
            // platform code always has a target.
            if (owner.user == null) {
                owner.user = new LoginResult();
            }
            owner.user.platformCode = SocialAccount.getPlatformCode(platform);
            owner.listener.onResult(owner.user);
            owner.listener.restoreRefresh();
        }
    }

    final LoginWindow owner;

}

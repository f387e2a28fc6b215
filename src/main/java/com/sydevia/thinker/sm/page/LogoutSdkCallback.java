/*
 * Handles the result of a logout started from LogoutWindow. Only a successful logout makes the
 * menu page refresh its login state, but the window is hidden whatever the result, so a failed
 * attempt also closes it.
 */
package com.sydevia.thinker.sm.page;

import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.thirdsdk.Platform;

class LogoutSdkCallback implements AccountCallback {

    LogoutSdkCallback(LogoutWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onAccountResult(AccountResult result, AccountMode mode, Object data, Platform platform) {
        if (result == AccountResult.SUCCESS) {
            owner.listener.refreshLoginState();
        }

        owner.hide();
    }

    final LogoutWindow owner;

}

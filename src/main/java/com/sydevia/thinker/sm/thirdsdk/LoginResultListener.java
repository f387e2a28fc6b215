/*
 * Handles the server's reply to the LoginTask that SocialAccount.reportStatus sends. It clears the
 * owner's request id and shows a failure toast on a nonzero code. When the owner is not in the
 * login flow, it also copies the response's effective time into the AccountManager entry for the
 * owner's platform. It then dispatches the result through the owner's main-thread handler.
 */
package com.sydevia.thinker.sm.thirdsdk;

import com.a.a.proto.LoginResponse;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;

class LoginResultListener implements ContentListener {
    final SocialAccount owner;

    LoginResultListener(SocialAccount account) {
        owner = account;
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onResult(long taskId, int result, RequestType type, Object data) {
        Logger.log("qq log,result:" + result);
        // Cleared on every reply, whether it succeeds or fails.
        owner.requestId = 0;
        if (result != 0) {
            AppUtils.showToastRes(R.string.login_failed);
        }
        else {
            // Only a non-login-flow request updates the manager's per-platform timestamp; a real
            // login skips this.
            if (!owner.loginFlow) {
                // The cast assumes a successful reply carries a LoginResponse; any other type
                // throws ClassCastException here.
                LoginResponse resp = (LoginResponse) data;
                switch (owner.getPlatform()) {
                    case SINA:
                        AccountManager.instance.getWeibo().info.timestamp = resp.getEffectiveTime();
                        break;
                    case WX:
                        AccountManager.instance.getOther().info.timestamp = resp.getEffectiveTime();
                        break;
                    case Tx:
                        AccountManager.instance.getTencent().info.timestamp = resp.getEffectiveTime();
                }
            }
        }
        // Any nonzero result code maps to FAILED; only code 0 is dispatched as SUCCESS.
        owner.dispatchResult(result != 0 ? AccountResult.FAILED : AccountResult.SUCCESS, null);
    }
    
    
}

/*
 * Receives every Tencent SDK reply for QqAccount and moves it to the next step according to the
 * account's action field. An authorization reply stores the openid, plus the token in a real
 * login, and chains into a profile fetch. A profile reply saves or binds the profile, then either
 * sends the pending share or reports login status to the server. A share reply reports success.
 * Cancels, errors and parse failures end the exchange with CANCEL or FAILED through
 * dispatchResult.
 */
package com.sydevia.thinker.sm.thirdsdk.a;

import android.util.Pair;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.webview.TencentAccount;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqUiListener implements IUiListener {
    final QqAccount account;

    QqUiListener(QqAccount qqAccount) {
        account = qqAccount;
    }

    @Override
    public void onCancel() {
        Logger.log("qq cancel,==");
        // A cancel at any step, whether authorization, profile or share, ends the whole exchange
        // with CANCEL.
        account.dispatchResult(AccountResult.CANCEL, null);
    }

    @Override
    public void onComplete(Object response) {
        // the response may carry the access token, so only the step is logged
        Logger.log("qq listener, " + account.action);
        try {
            // A missing key makes getString throw, which falls to the catch below and reports
            // FAILED.
            JSONObject resp = new JSONObject(response.toString());
            // A null action throws NullPointerException at the switch and is reported as FAILED;
            // LOGOUT has no case and is ignored.
            switch (account.action) {
                case AUTH:
                    String token = resp.getString("access_token");
                    String expire = resp.getString("expires_in");
                    account.openId = resp.getString("openid");
                    // Outside the login flow, the token is not persisted to AppPrefs.
                    if (account.loginFlow) AppPrefs.instance.setTxToken(token, expire);
                    // fetchUserInfo sets action to USERINFO, so the next onComplete parses a
                    // profile.
                    account.fetchUserInfo();
                    break;
                case USERINFO:
                    String name = resp.getString("nickname");
                    String iconUrl = resp.getString("figureurl_qq_2");
                    Pair pair;
                    if (account.loginFlow) {
                        AccountManager.instance.saveLogin(account.openId, name, iconUrl, 2);
                    }
                    pair = new Pair<String, String>(name, iconUrl);
                    // A pending share resumes here with its stored parameters, and qzone picks the
                    // target.
                    if (account.operation == AccountMode.SHARE) {
                        if (account.qzone) {
                            account.sendQzoneShare(account.shareId);
                        } else {
                            account.sendQqShare(account.shareId);
                        }
                    }
                    else {
                        // Outside the login flow, the session is copied into the manager's Tencent
                        // entry instead of being saved as the app login.
                        if (!account.loginFlow) {
                            TencentAccount mgr = AccountManager.instance.getTencent();
                            mgr.tencent = account.tencent;
                            mgr.info.name = name;
                            mgr.info.avatar = iconUrl;
                            mgr.info.openId = account.openId;
                            mgr.info.type = 2;
                            // Binding copies the session into the manager, then drops this
                            // account's own state.
                            account.clearSession();
                        }
                        // Reports login status with platform code 2; LoginResultListener handles
                        // the server's reply and dispatches the final result.
                        account.reportStatus(2);
                    }
                    break;
                // SUCCESS is dispatched first; then, if the manager has no valid session and this
                // is not a real login, the SDK instance is dropped.
                case SHARE:
                    account.dispatchResult(AccountResult.SUCCESS, null);
                    if (!AccountManager.instance.isValid()) {
                        if (!account.loginFlow) account.tencent = null;
                    }
                    break;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // The share senders catch their own exceptions, so failures that reach here come from
            // parsing or the login steps.
            account.dispatchResult(AccountResult.FAILED, null);
        }
    }

    @Override
    public void onError(UiError error) {
        Logger.log("qq login error." + error.errorDetail + "," + error.errorMessage);
        // Only authorization and profile errors show a toast; a share error only dispatches
        // FAILED.
        switch (account.action) {
            case AUTH:
                AppUtils.showToastRes(R.string.login_failed);
                break;
            case USERINFO:
                if (account.operation == AccountMode.SHARE) AppUtils.showToastRes(R.string.share_failed);
                else AppUtils.showToastRes(R.string.login_failed);
                break;
        }
        account.dispatchResult(AccountResult.FAILED, null);
    }
}

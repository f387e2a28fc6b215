/*
 * Singleton QQ account built on the Tencent SDK, covering login, account binding into
 * AccountManager, and sharing to QQ or Qzone. Construction creates the SDK instance and restores a
 * saved token and openId from AppPrefs. doLogin has three paths: reuse a valid session and cached
 * profile, fetch the profile, or start SDK authorization. Every SDK reply goes to one
 * QqUiListener, which reads the action field to tell authorization, profile and share replies
 * apart. The share methods store their parameters in fields so the listener can send them again
 * after a profile fetch.
 */
package com.sydevia.thinker.sm.thirdsdk.a;

import android.os.Bundle;
import android.util.Pair;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.thirdsdk.AccountAction;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.Platform;
import com.sydevia.thinker.sm.thirdsdk.SocialAccount;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.webview.TencentAccount;
import com.tencent.connect.UserInfo;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QqAccount extends SocialAccount {
    /**
     * Null after clearSession or logout; doLogin and the share methods recreate it, but
     * fetchUserInfo, the share senders and doLogout dereference it directly.
     */
    Tencent tencent;
    /**
     * A non-null value means a token was restored or authorization completed, which lets doLogin
     * skip the SDK login screen.
     */
    String openId = null;
    private String shareTitle = null;
    private String shareSummary = null;
    private String shareUrl = null;
    long shareId = 0;
    private String shareImageUrl = null;
    /**
     * Tells the listener which share to resend after a profile fetch: true for Qzone, false for
     * QQ.
     */
    boolean qzone = false;
    private QqAccount() {
        createTencent();
    }

    /**
     * Eager singleton: created when the class loads, so the SDK is set up from the application
     * context before any activity is attached.
     */
    public static QqAccount instance = new QqAccount();
    /**
     * One listener serves every SDK call; the action field set before each call tells it how to
     * parse the reply.
     */
    private IUiListener uiListener = new QqUiListener(this);

    @Override
    protected void doLogin() {
        Logger.log("qq login ...");
        // createTencent also restores the saved token, which can set openId.
        if (tencent == null) createTencent();
        // Because tencent was just recreated if it was null, this mainly checks that an openId
        // exists and the session is still valid.
        if (openId != null && (tencent == null || tencent.isSessionValid())) {
            String uid = AppPrefs.instance.getTxId();
            String name = AppPrefs.instance.getTxNickName();
            String avatar = AppPrefs.instance.getTxIcon();
            // A stored QQ id means the profile is cached; otherwise the profile is fetched and the
            // listener finishes the login.
            if (uid != null) {
                // A real login saves the profile; otherwise the SDK instance and profile are
                // copied into the manager's Tencent entry.
                if (loginFlow) AccountManager.instance.saveLogin(openId, name, avatar, 2);
                else {
                    TencentAccount mgr = AccountManager.instance.getTencent();
                    mgr.tencent = tencent;
                    mgr.info.timestamp = AccountManager.instance.getEffectiveTime();
                    mgr.info.name = name;
                    mgr.info.avatar = avatar;
                    mgr.info.type = 2;
                }
                Pair<String, String> result = new Pair<String, String>(name, avatar);
                // After the copy, this account drops its own session, and the manager's entry
                // keeps the SDK instance.
                if (!loginFlow) clearSession();
                // 2 is the code getPlatformCode gives Tx.
                reportStatus(2);
            }
            else fetchUserInfo();
        }
        else {
            // Set before the SDK call so the listener parses the reply as token, expiry and
            // openid.
            action = AccountAction.AUTH;
            tencent.login(activity, "all", uiListener);
            Logger.log("openid is null");
        }
        // Tracked on every path, including those that only start authorization; any operation
        // other than LOGIN is tagged as a share-triggered login.
        String actionId = operation == AccountMode.LOGIN ? "menu_login_qq" : "share_login_qq";
        Analytics.instance.trackEvent(actionId, "login_qq");
    }

    /**
     * Requests the profile with the current token; the listener then stores the name and avatar
     * and either resumes the pending share or reports login status.
     */
    final void fetchUserInfo() {
        Logger.log("getUser info");
        action = AccountAction.USERINFO;
        UserInfo info = new UserInfo(activity, tencent.getQQToken());
        info.getUserInfo(uiListener);
    }

    /**
     * clear any info that not used anymore
     */
    final void clearSession() {
        tencent = null;
        openId = null;
    }

    @Override
    protected void doLogout() {
        tencent.logout(activity);
        tencent = null;
        openId = null;
        // 2 is the same QQ platform type used in saveLogin; clearing the stored account means a
        // later createTencent restores no session.
        AccountManager.instance.logout(2);
        AppPrefs.instance.clearTxAccount();
        Analytics.instance.trackEvent("menu_logout_qq", "logout_qq");
    }

    private void createTencent() {
        // Created against the application context rather than an activity, so the instance
        // outlives any single activity.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", BriefMsgApplication.getAppContext());
        restoreSession();
    }

    @Override
    public Platform getPlatform() {
        return Platform.Tx;
    }

    private void restoreSession() {
        String token = AppPrefs.instance.getTxToken();
        String expire = AppPrefs.instance.getTxExTime();
        // Both values are required; if either is missing, openId keeps its current value and the
        // token is not set.
        if (token != null && expire != null) {
            tencent.setAccessToken(token, expire);
            openId = AppPrefs.instance.getTxId();
        }
    }

    /**
     * False after clearSession or logout, because both null tencent, even if a stored token is
     * still valid.
     */
    public boolean isLoggedIn() {
        return tencent != null && tencent.isSessionValid();
    }

    /**
     * Stores the share so the listener can resend it, then sends it to Qzone at once; the fallback
     * SDK instance here skips restoreSession.
     */
    public void shareToQzone2(String title, String summary, String imageUrl, String url, long shareId) {
        operation = AccountMode.SHARE;
        shareTitle = title;
        shareSummary = summary;
        shareUrl = url;
        this.shareId = shareId;
        shareImageUrl = imageUrl;
        qzone = true;
        if (tencent == null) tencent = Tencent.createInstance("YOUR_QQ_APP_ID", BriefMsgApplication.getAppContext());
        sendQzoneShare(shareId);
    }

    public void shareToQq(String title, String summary, String imageUrl, String url, long shareId, int channel) {
        operation = AccountMode.SHARE;
        shareTitle = title;
        shareSummary = summary;
        shareUrl = url;
        this.shareId = shareId;
        this.channel = channel;
        shareImageUrl = imageUrl;
        qzone = false;
        if (tencent == null) tencent = Tencent.createInstance("YOUR_QQ_APP_ID", BriefMsgApplication.getAppContext());
        sendQqShare(shareId);
    }

    /**
     * The share is recorded on the server as type 4 right after it is handed to the SDK, without
     * waiting for the listener. Exceptions are logged and swallowed, so no FAILED result reaches
     * the callback.
     */
    final void sendQzoneShare(long id) {
        try {
            Logger.log("qzone share,id:" + id);
            action = AccountAction.SHARE;
            Bundle params = new Bundle();
            params.putInt(QzoneShare.SHARE_TO_QQ_KEY_TYPE,
                          QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
            params.putString(QzoneShare.SHARE_TO_QQ_TITLE, shareTitle);
            params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, shareSummary);
            params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
            ArrayList<String> imageUrls = new ArrayList<String>();
            // Qzone takes a list of image URLs; a null shareImageUrl is added as a null entry.
            imageUrls.add(shareImageUrl);

            params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
            QzoneShare share = new QzoneShare(activity, tencent.getQQToken());
            share.shareToQzone(activity, params, uiListener);
            requestShare(id, 4, channel);
        } catch (Exception e) {
            Logger.logException(e);
            e.printStackTrace();
        }
    }
    /**
     * Follows the same pattern as sendQzoneShare, but records server share type 3 and also passes
     * the app name.
     */
    void sendQqShare(long id) {
        try {
            Logger.log(" qq share id:"+id);
            action = AccountAction.SHARE;
            final Bundle params = new Bundle();
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareSummary);
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareImageUrl);
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, BriefMsgApplication.getAppContext().getString(R.string.app_name));
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 0);

            // shareToQQ支持传字符串和int型变量
            QQShare qq = new QQShare(activity, tencent.getQQToken());
            qq.shareToQQ(activity, params, uiListener);
            requestShare(id, 3, channel);
        } catch (Exception e) {
            Logger.logException(e);
            e.printStackTrace();
        }
    }
}

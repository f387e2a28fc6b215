/*
 * Completes a Weibo login once SinaManager.fetchUserInfo receives the user profile. A parsed user
 * is saved to the app account, the token and expiry are persisted, sessionValid is set, and the
 * screen name and avatar URL go to callers as a pair. An unparsable reply or a request error
 * reports failure.
 */
package com.sydevia.thinker.sm.thirdsdk.sina;

import android.text.TextUtils;
import android.util.Pair;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.models.User;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;

class UserInfoListener implements RequestListener{
	final SinaManager manager;
	UserInfoListener(SinaManager manager){
		this.manager = manager;
	}
	
	@Override
	public void onComplete(String response) {
		Logger.log("mListener:" + response);
		try {
			// An empty response dispatches no result at all.
			if (!TextUtils.isEmpty(response)) {
				// 调用 User#parse 将JSON串解析成User对象
				User user = User.parse(response);
				if (user != null) {
					Pair<String, String> p = new Pair<String, String>(
							user.screen_name, user.profile_image_url);
					AccountManager.instance.saveLogin(user.id, user.screen_name,
							user.profile_image_url, 1);
					// The token is persisted only after the profile has loaded, so loadAccessToken
					// restores it on the next start.
					AppPrefs.instance.setSinaToken(manager.accessToken.getToken(), manager.accessToken.getExpiresTime());
					manager.sessionValid = true;
					manager.reportStatus(1);
					manager.dispatchResult(AccountResult.SUCCESS, p);
				} else {
					AppUtils.showToastRes(R.string.login_failed);
					manager.dispatchResult(AccountResult.FAILED, null);
				}
			}
	
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	
	@Override
	public void onWeiboException(WeiboException e) {
		Logger.log(e.toString());
		manager.dispatchResult(AccountResult.FAILED, null);
	}
}

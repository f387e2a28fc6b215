/*
 * Routes the result of the Weibo OAuth authorization started in SinaManager.doLogin back into the
 * manager. A valid token either resumes a pending share, when sendOrLogin set reauthorizing, or
 * fetches the user profile to finish a login. A cancel, an invalid token or an SDK error clears
 * reauthorizing and reports a failed share.
 */
package com.sydevia.thinker.sm.thirdsdk.sina;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sydevia.thinker.sm.util.Logger;

class AuthListener implements WeiboAuthListener {
		final SinaManager manager;
		AuthListener(SinaManager manager){
			this.manager = manager;
		}
		@Override
		public void onCancel() {
			Logger.log("auth cancel");
			manager.reauthorizing = false;
			SinaManager.getInstance().onShareFailed();
		}

		@Override
		public void onComplete(Bundle v) {
			Logger.log("WeiboAuthListener listener");
			try {
				// The parsed token is stored on the manager before either branch runs, because
				// sendStatus and fetchUserInfo both read it from there.
				manager.accessToken = Oauth2AccessToken.parseAccessToken(v);
				if (manager.accessToken.isSessionValid()) {
					if(manager.reauthorizing){
						manager.sendStatus(manager.sendTime);
					}else{
						manager.fetchUserInfo(manager.accessToken);
					}
					
					Logger.log("sina login success.");
				} else {
					Logger.log("sina login failed.");
					manager.reauthorizing = false;
					manager.onShareFailed();
				}
			} catch (Exception e) {
				Logger.logException(e);
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
			manager.reauthorizing = false;
			SinaManager.getInstance().onShareFailed();
			Logger.log("WeiboAuthListener" + e.toString());
		}
	}

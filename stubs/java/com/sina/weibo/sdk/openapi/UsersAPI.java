// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.models.User;

import org.json.JSONObject;

/** Answers with the profile of the Weibo user set on SsoHandler. */
public class UsersAPI {
	public UsersAPI(Context context, String appKey, Oauth2AccessToken token) {
	}

	public void show(final long uid, final RequestListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				User u = SsoHandler.account;
				if (u == null || !u.id.equals(String.valueOf(uid))) {
					listener.onWeiboException(new WeiboException("no user " + uid));
					return;
				}
				listener.onComplete(new JSONObject(java.util.Map.of("id", u.id, "screen_name", u.screen_name,
						"profile_image_url", u.profile_image_url)).toString());
			}
		});
	}
}

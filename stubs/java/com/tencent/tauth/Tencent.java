// Stand-in for the QQ connect SDK (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.UUID;

/**
 * A QQ session. A login answers, on the main thread, with the QQ user that the run sets here
 * (openId, nickname, figureUrl), or with onCancel while openId is null.
 */
public class Tencent {
	public static String openId, nickname, figureUrl;
	final QQToken token = new QQToken();

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/** Answers onComplete with the given JSON fields (name, value, ...) or, with no user set, onCancel. */
	public static void answer(final IUiListener listener, final String... fields) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					JSONObject o = new JSONObject();
					for (int i = 0; i < fields.length; i += 2) o.put(fields[i], fields[i + 1]);
					if (openId == null) listener.onCancel();
					else listener.onComplete(o);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		if (openId != null) setAccessToken(UUID.randomUUID().toString(), "7776000");
		answer(listener, "access_token", token.accessToken, "expires_in", "7776000", "openid", openId);
		return 0;
	}

	public void logout(Context context) {
		token.accessToken = null;
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		token.accessToken = accessToken;
		token.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
	}

	public boolean isSessionValid() {
		return token.accessToken != null && System.currentTimeMillis() < token.expiresAt;
	}

	public QQToken getQQToken() {
		return token;
	}
}

// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONObject;

/** A posted status is taken and answered with its text. */
public class StatusesAPI {
	public StatusesAPI(Context context, String appKey, Oauth2AccessToken token) {
	}

	public void update(final String content, String lat, String lon, final RequestListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onComplete(new JSONObject(java.util.Map.of("text", content)).toString());
			}
		});
	}

	public void upload(String content, Bitmap image, String lat, String lon, RequestListener listener) {
		update(content, lat, lon, listener);
	}
}

// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves: the Weibo client is never installed, so sharing takes the OpenAPI path.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class WeiboShareSDK {
	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new IWeiboShareAPI() {
			public boolean isWeiboAppInstalled() {
				return false;
			}

			public boolean isWeiboAppSupportAPI() {
				return false;
			}

			public int getWeiboAppSupportAPI() {
				return -1;
			}

			public boolean registerApp() {
				return false;
			}

			public boolean sendRequest(Activity activity, BaseRequest request) {
				return false;
			}

			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
				return false;
			}
		};
	}
}

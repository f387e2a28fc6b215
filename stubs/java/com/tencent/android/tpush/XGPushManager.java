// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), which no registry serves: registration answers with a token, no pushes arrive.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
	public static void registerPush(Context context, final XGIOperateCallback callback) {
		if (XGPushConfig.token == null) XGPushConfig.token = UUID.randomUUID().toString().replace("-", "");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onSuccess(XGPushConfig.token, 0);
			}
		});
	}

	public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
	}

	public static void onActivityStoped(Activity activity) {
	}
}

// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), which no registry serves.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
	static String token;

	public static String getToken(Context context) {
		return token;
	}

	public static void setInstallChannel(Context context, String channel) {
	}

	public static void enableDebug(Context context, boolean debug) {
	}
}

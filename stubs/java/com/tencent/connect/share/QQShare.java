// Stand-in for the QQ connect SDK (com.tencent.connect.share), which no registry serves.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/** A share is taken by the QQ user set on Tencent; with none set it is cancelled. */
public class QQShare {
	public static final String SHARE_TO_QQ_TITLE = "title", SHARE_TO_QQ_TARGET_URL = "targetUrl",
			SHARE_TO_QQ_SUMMARY = "summary", SHARE_TO_QQ_IMAGE_URL = "imageUrl", SHARE_TO_QQ_APP_NAME = "appName",
			SHARE_TO_QQ_KEY_TYPE = "req_type", SHARE_TO_QQ_EXT_INT = "cflag";
	public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;

	public QQShare(Context context, QQToken token) {
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		Tencent.answer(listener, "ret", "0");
	}
}

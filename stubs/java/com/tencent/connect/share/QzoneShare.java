// Stand-in for the QQ connect SDK (com.tencent.connect.share), which no registry serves.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class QzoneShare extends QQShare {
	public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;

	public QzoneShare(Context context, QQToken token) {
		super(context, token);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		shareToQQ(activity, params, listener);
	}
}

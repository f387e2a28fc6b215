// Stand-in for the QQ connect SDK (com.tencent.connect), which no registry serves.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {

	public UserInfo(Context context, QQToken token) {
	}

	/** Answers with the profile of the user set on Tencent. */
	public void getUserInfo(IUiListener listener) {
		Tencent.answer(listener, "nickname", Tencent.nickname, "figureurl_qq_2", Tencent.figureUrl);
	}
}

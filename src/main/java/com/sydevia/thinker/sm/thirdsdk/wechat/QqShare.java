package com.sydevia.thinker.sm.thirdsdk.wechat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.thirdsdk.Platform;
import com.sydevia.thinker.sm.thirdsdk.SocialAccount;
import com.sydevia.thinker.sm.webview.AccountManager;

/**
 * WeChat account (login type 3). The WeChat SDK is not part of the build: a login fails, and a
 * share hands the link to the WeChat client, failing when no client is installed.
 */
public class QqShare extends SocialAccount {
	private static QqShare instance = null;

	public static QqShare getInstance() {
		if (instance == null) {
			instance = new QqShare();
		}
		return instance;
	}

	@Override
	public Platform getPlatform() {
		return Platform.WX;
	}

	public boolean isLoggedIn() {
		return AppPrefs.instance.getWxToken() != null;
	}

	@Override
	protected void doLogin() {
		dispatchResult(AccountResult.FAILED, null);
	}

	@Override
	protected void doLogout() {
		AccountManager.instance.logout(3);
		AppPrefs.instance.setWxToken(null, null, null);
	}

	/**
	 * toFriend picks a chat (share type 1) over the timeline (share type 2).
	 */
	public void shareWebpage(Bitmap thumb, boolean toFriend, String url, String title, String text, long contentId, int source) {
		operation = AccountMode.SHARE;
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setClassName("com.tencent.mm", toFriend ? "com.tencent.mm.ui.tools.ShareImgUI" : "com.tencent.mm.ui.tools.ShareToTimeLineUI");
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			dispatchResult(AccountResult.FAILED, null);
			return;
		}
		dispatchResult(AccountResult.SUCCESS, null);
		requestShare(contentId, toFriend ? 1 : 2, source);
	}
}

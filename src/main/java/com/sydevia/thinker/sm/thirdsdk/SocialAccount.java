/*
 * Base for a platform account that drives login, logout and sharing against both a third-party SDK
 * and the app's own server. login and logout set the current operation and take a request id from
 * AccountManager's effective time, then call the subclass's doLogin or doLogout. Server replies
 * come back through the three ContentListener fields. Results reach the attached AccountCallback
 * through dispatchResult on the main thread. attach supplies the activity that subclasses pass to
 * the SDK; until it is called, the callback is null.
 */
package com.sydevia.thinker.sm.thirdsdk;

import android.os.Handler;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.interact.AddShareTask;
import com.sydevia.thinker.sm.interact.LoginTask;
import com.sydevia.thinker.sm.interact.LogoutTask;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.webview.AccountManager;

public abstract class SocialAccount {
	public AccountAction action;
	public int channel;

	/**
	 * Maps SINA to 1, Tx to 2 and WX to 3. The initial 0 is kept only if no case matches, and a
	 * null platform throws NullPointerException at the switch.
	 */
	public static int getPlatformCode(Platform platform) {
		int code = 0;
		switch (platform) {
		case SINA:
			code = 1;
			break;
		case Tx:
			code = 2;
			break;
		case WX:
			code = 3;
			break;
		}
		return code;
	}

	public abstract Platform getPlatform();

	AccountCallback listener = null;
	public AccountMode operation = null;
	/**
	 * Bound to the application's main looper, so posted results run on the UI thread whichever
	 * thread calls dispatchResult.
	 */
	private Handler handler = new Handler(BriefMsgApplication.getAppContext()
			.getMainLooper());

	protected MainActivity activity = null;
	/**
	 * login() sets this to true and nothing in this class resets it; the listeners use it to
	 * choose between saving a real login and filling the manager's entry.
	 */
	public boolean loginFlow = false;
	/**
	 * Id of the pending server login or logout request, taken from the effective time; the login
	 * and logout listeners reset it to 0 on reply.
	 */
	protected long requestId = 0;

	/**
	 * Outside the login flow, the given type (2 for QQ) is also sent, and the reply handler then
	 * updates that platform's timestamp.
	 */
	public void reportStatus(int type) {
		LoginTask task = new LoginTask(requestId, loginCallback);
		if (!loginFlow) {
			task.setLoginType(type);
		}
		task.request(System.currentTimeMillis());
	}

	public void requestShare(long shareId, int shareType, int channel) {
		AddShareTask task = new AddShareTask(
				AccountManager.instance.getEffectiveTime(), shareCallback,
				shareId, shareType, channel);
		task.request(shareId);
	}

	/**
	 * Built with this during field initialization, so each account's listeners share its requestId
	 * and loginFlow.
	 */
	private ContentListener loginCallback = new LoginResultListener(this);
	private ContentListener logoutCallback = new LogoutResultListener(this);
	private ContentListener shareCallback = new ShareResultListener(this);

	public void attach(AccountCallback listener, MainActivity activity) {
		this.listener = listener;
		this.activity = activity;
	}

	/**
	 * Posted instead of called directly, so the callback runs on the main thread even when this is
	 * called from an SDK or network thread.
	 */
	public void dispatchResult(AccountResult result, Object data) {
		handler.post(new ResultDispatcher(this, result, data));
	}

	public void login() {
		loginFlow = true;
		operation = AccountMode.LOGIN;
		requestId = AccountManager.instance.getEffectiveTime();
		doLogin();
	}

	public void logout() {
		operation = AccountMode.LOGOUT;
		requestId = AccountManager.instance.getEffectiveTime();
		// The SDK logout and the local logged-in flag change, and SUCCESS is dispatched, before
		// the server LogoutTask is sent, so the callback never sees a server logout failure.
		doLogout();
		AccountManager.instance.setLoggedIn(false);
		dispatchResult(AccountResult.SUCCESS, null);
		LogoutTask task = new LogoutTask(requestId, logoutCallback);
		task.request(System.currentTimeMillis());
	}

	protected abstract void doLogin();

	protected abstract void doLogout();

}

/*
 * Receives account results for the menu page. Only SUCCESS refreshes the menu's login display;
 * every other result just shows a short toast.
 */
package com.sydevia.thinker.sm.page;

import android.util.Log;

import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.thirdsdk.Platform;
import com.sydevia.thinker.sm.util.AppUtils;

class LoginResultListener implements AccountCallback {
	final MenuPage owner;

	LoginResultListener(MenuPage menuPage) {
		super();
		owner = menuPage;
	}

	@Override
	public void onAccountResult(AccountResult result, AccountMode mode, Object information, Platform loginType) {
		Log.d("login", "result:" + result);
		// The mode, information and platform arguments are ignored here; only the result value
		// decides the branch.
		if (result == AccountResult.SUCCESS) {
			owner.refreshLoginState();
		}else{
			AppUtils.showShortToast("失败");
		}
	}
}

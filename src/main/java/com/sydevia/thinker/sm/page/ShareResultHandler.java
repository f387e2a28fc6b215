/*
 * Receives a share outcome from a share helper and logs it. It toasts success or failure; on
 * success it adds to the content's share count and notifies the page callback with 1. In every
 * case it dismisses the dialog.
 */
package com.sydevia.thinker.sm.page;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.thirdsdk.Platform;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;

class ShareResultHandler implements AccountCallback {
	final ShareDialog owner;
	ShareResultHandler(ShareDialog _owner) {
		owner = _owner;
	}
	@Override
	public void onAccountResult(AccountResult result, AccountMode mode,
			Object data, Platform platform) {
		Logger.log("share result:"+result);
		owner.onShareFinished();
		// Results other than FAILED and SUCCESS show no toast and leave the share count unchanged.
		if (result == AccountResult.FAILED) {
			AppUtils.showToastRes(R.string.share_failed);
		}
		else if (result == AccountResult.SUCCESS) {
			AppUtils.showToastRes(R.string.share_success);
			InteractCache.instance.addShareCount(owner.shareInfo.contentId, owner.source);

			if (owner.callback != null) {
				owner.callback.onResult(1);
			}
		}

		owner.dialog.dismiss();
	}

}

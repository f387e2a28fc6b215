/*
 * Click handler for qqButton: attaches the dialog's result listener to QqAccount, assembles the
 * title, description, attachment URL and link from ShareInfo according to mode, passes them to
 * shareToQq and records channel 4.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.View;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.thirdsdk.a.QqAccount;

class ShareQqClickListener implements View.OnClickListener {
	final ShareDialog owner;
	final MainActivity activity;
	ShareQqClickListener(ShareDialog owner, MainActivity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (owner.busy)
			return;
		QqAccount qq = QqAccount.instance;
		qq.attach(owner.resultListener, activity);



		String title = null;
		String description = null;
		if (owner.shareInfo.mode == 0) {
			Pair pair = owner.getShareTitleAndImage();
			title = (String)pair.first;
			description = (String)pair.second;
		}
		else {
			title = owner.shareInfo.shareTitle;
			description = owner.shareInfo.shareText;
		}
		// Mode 1 and any unknown mode keep this download link; mode 2 uses the caller's shareLink,
		// with the appid suffix ShareDialog added, and mode 0 uses the content page URL.
		String shareUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";
		if (owner.shareInfo.mode == 2)
			shareUrl = owner.shareInfo.shareLink;
		else if (owner.shareInfo.mode == 0)
			shareUrl = owner.getShareUrl();
		ContentAttachment item = null;
		// In mode 1 the item stays null and is passed to buildShareUrl as null.
		if (owner.shareInfo.mode == 0 || owner.shareInfo.mode == 2)
			item = owner.getShareItem();
		String itemUrl = ShareManager.instance.buildShareUrl(item);
		qq.shareToQq(title, description, itemUrl, shareUrl, owner.shareInfo.contentId, owner.source);
		owner.reportShare(activity, 4);
	}
}

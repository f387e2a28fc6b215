/*
 * Click handler for qzButton: attaches the result listener to QqAccount, picks the title, text and
 * link from ShareInfo by mode, sends them with shareToQzone2 and records channel 5.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.View;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.thirdsdk.a.QqAccount;

class ShareQzoneClickListener implements View.OnClickListener {

	final ShareDialog owner;
	final MainActivity activity;
	ShareQzoneClickListener(ShareDialog owner, MainActivity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		//调用qq分享
		if (owner.busy)
			return;
		QqAccount qq = QqAccount.instance;
		qq.attach(owner.resultListener, activity);

		String title = null;
		String text = null;
		// The item is looked up in every mode, including mode 1, where getShareItem falls through
		// to the article or topic attachment.
		String itemUrl = ShareManager.instance.buildShareUrl(owner.getShareItem());
		String shareUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";

		if (owner.shareInfo.mode == 0) {
			Pair pair = owner.getShareTitleAndImage();
			title = (String)pair.first;
			text = (String)pair.second;
			// Only mode 0 trims the summary; for example, a 45-character summary is cut to its
			// first 30 characters.
			if (text.length() > 30)
				text = text.substring(0, 30);
			shareUrl = owner.getShareUrl();
		}
		else if (owner.shareInfo.mode == 1) {
			title = owner.shareInfo.shareTitle;
			text = owner.shareInfo.shareText;
		}
		else if (owner.shareInfo.mode == 2) {
			title = owner.shareInfo.shareTitle;
			text = owner.shareInfo.shareText;
			shareUrl = owner.shareInfo.shareLink;
		}

		qq.shareToQzone2(title, text, itemUrl, shareUrl, owner.shareInfo.contentId);

		owner.reportShare(activity, 5);
	}
}

/*
 * Click handler for wbButton: attaches the result listener to SinaManager, assembles the title,
 * description, image and link by mode, starts the share and records channel 3. It then closes the
 * dialog at once instead of waiting for the result handler.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.View;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.thirdsdk.sina.SinaManager;

class ShareWeiboClickListener implements View.OnClickListener {

	final ShareDialog owner;
	final MainActivity activity;
	ShareWeiboClickListener(ShareDialog owner, MainActivity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		if (owner.busy)
			return;
		SinaManager sinaManager = SinaManager.getInstance();
		sinaManager.attach(owner.resultListener, activity);

		String title = null;

		String description = null;
		String textUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";
		// The download link set for mode 0 is never sent, because the call below substitutes
		// getShareUrl when the mode is 0.
		if (owner.shareInfo.mode == 0) {
			Pair pair = owner.getShareTitleAndImage();
			title = (String)pair.first;
			description = (String)pair.second;
			textUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";
		}
		else if (owner.shareInfo.mode == 1) {
			title = owner.shareInfo.shareTitle;
			description = owner.shareInfo.shareText;
			textUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";
		}
		else if (owner.shareInfo.mode == 2) {
			title = owner.shareInfo.shareTitle;
			description = owner.shareInfo.shareText;
			textUrl = owner.shareInfo.shareLink;
		}

		ContentAttachment item = null;
		if (owner.shareInfo.mode == 0 || owner.shareInfo.mode == 2)
			item = owner.getShareItem();

		// The contentId is stored in sendTime before startShare is called.
		sinaManager.sendTime = owner.shareInfo.contentId;
		// Unlike the QQ and Qzone handlers, which pass a URL, this one passes the thumbnail as a
		// loaded bitmap.
		sinaManager.startShare(title, description, ShareManager.instance.loadShareBitmap(item), owner.shareInfo.mode == 0? owner.getShareUrl() : textUrl);
		owner.onShareStarted();

		owner.reportShare(activity, 3);
		owner.dialog.dismiss();
	}
}

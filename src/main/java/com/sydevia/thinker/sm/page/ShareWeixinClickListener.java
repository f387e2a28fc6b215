/*
 * Click handler for wxButton: attaches the result listener to QqShare, builds the title, text,
 * link and thumbnail from ShareInfo by mode, calls shareWebpage with true as its second argument
 * and records channel 1.
 */
package com.sydevia.thinker.sm.page;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.thirdsdk.wechat.QqShare;

class ShareWeixinClickListener implements View.OnClickListener {

	final ShareDialog owner;
	final MainActivity activity;
	ShareWeixinClickListener(ShareDialog owner, MainActivity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		if (owner.busy)
			return;

		QqShare qqShare = QqShare.getInstance();
		qqShare.attach(owner.resultListener, activity);



		String title = null;
		String text = null;
		if (owner.shareInfo.mode == 0) {
			Pair pair = owner.getShareTitleAndImage();
			title = (String)pair.first;
			text = (String)pair.second;
		} else {
			title = owner.shareInfo.shareTitle;
			text = owner.shareInfo.shareText;
		}

		ContentAttachment item = null;
		String textUrl = null;
		// Mode 0 uses the content page and its attachment, mode 2 the caller's link and the
		// explicit item, and any other mode the download link with no item.
		if (owner.shareInfo.mode == 0) {
			item = owner.getShareItem();
			textUrl = owner.getShareUrl();
		} else if (owner.shareInfo.mode == 2) {
			textUrl = owner.shareInfo.shareLink;
			item = owner.getShareItem();
		}
		else
			textUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";
		Bitmap thumb = ShareManager.instance.loadShareBitmap(item);
		// The only difference from ShareWeixinFriendClickListener's call is this boolean argument.
		qqShare.shareWebpage(thumb, true, textUrl, title, text, owner.shareInfo.contentId, owner.source);


		owner.reportShare(activity, 1);
	}
}

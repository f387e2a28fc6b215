/*
 * Click handler for friendButton: attaches the result listener to QqShare, derives the title,
 * text, thumbnail and link from ShareInfo by mode, calls shareWebpage with false as its second
 * argument and records channel 2.
 */
package com.sydevia.thinker.sm.page;

import android.graphics.Bitmap;
import android.util.Pair;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.thirdsdk.wechat.QqShare;

/**
 * 分享到朋友圈
 */
class ShareWeixinFriendClickListener implements android.view.View.OnClickListener {

	final ShareDialog owner;
	final MainActivity activity;
	ShareWeixinFriendClickListener(ShareDialog owner, MainActivity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	@Override
	public void onClick(android.view.View v) {
		if (owner.busy)
			return;

		QqShare qqShare = QqShare.getInstance();
		qqShare.attach(owner.resultListener, activity);

		String textUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";
		String text = null;
		String title = null;
		if (owner.shareInfo.mode == 0) {
			Pair pair = owner.getShareTitleAndImage();
			title = (String)pair.first;
			text = (String)pair.second;
		} else {
			title = owner.shareInfo.shareTitle;
			text = owner.shareInfo.shareText;
		}

		ContentAttachment item = null;
		// Mode 1 leaves the item null, so loadShareBitmap receives null.
		if (owner.shareInfo.mode == 0 || owner.shareInfo.mode == 2)
			item = owner.getShareItem();
		Bitmap thumb = ShareManager.instance.loadShareBitmap(item);

		// Mode 2 sends the caller's link and mode 0 the content page built from contentId and
		// source; mode 1 keeps the download link.
		if (owner.shareInfo.mode == 2)
			textUrl = owner.shareInfo.shareLink;
		else if (owner.shareInfo.mode == 0)
			textUrl = owner.getShareUrl();

		qqShare.shareWebpage(thumb, false, textUrl, title, text, owner.shareInfo.contentId, owner.source);

		owner.reportShare(activity, 2);
	}
}

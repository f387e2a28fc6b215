package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class CommentSendClick implements View.OnClickListener {
	final CommentPage page;

	CommentSendClick(CommentPage viewController2) {
		this.page = viewController2;
	}

	@Override
	public void onClick(View v) {
		page.submitComment();
		Analytics.instance.trackEvent("comment_send", "comment");
	}
}

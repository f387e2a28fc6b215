package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class CommentCancelClick implements View.OnClickListener {
	final CommentPage page;

	CommentCancelClick(CommentPage viewController2) {
		this.page = viewController2;
	}

	@Override
	public void onClick(View v) {
		page.finishPage();
		Analytics.instance.trackEvent("comment_cancel", "comment");
	}
}

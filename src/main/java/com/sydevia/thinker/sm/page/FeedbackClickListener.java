/*
 * Send button handler: asks the page to send the typed feedback, then logs an analytics "fd_send"
 * event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class FeedbackClickListener implements View.OnClickListener {

	final FeedbackPage page;

	FeedbackClickListener(FeedbackPage _page) {
		super();
		page = _page;
	}

	@Override
	public void onClick(View v) {
		page.sendFeedback();
		Analytics.instance.trackEvent("fd_send", "0");
	}
}

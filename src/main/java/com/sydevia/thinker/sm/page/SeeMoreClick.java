package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class SeeMoreClick implements View.OnClickListener {
	final DetailPage page;

	SeeMoreClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		page.loadComments();
		Analytics.instance.trackEvent("dt_seeMoreComments", "0");
	}
}

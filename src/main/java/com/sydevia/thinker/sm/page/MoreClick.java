package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class MoreClick implements View.OnClickListener {
	final DetailPage page;

	MoreClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		long contentId = page.getContentId();
		ReplyMoreDialog more = new ReplyMoreDialog(page.activity, contentId, page.self2,
				page.sourceType, page.fromType);
		more.showWithAnimation();
		Analytics.instance.trackEvent("dt_more", "0");
	}
}

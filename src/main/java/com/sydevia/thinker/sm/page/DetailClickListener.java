package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class DetailClickListener implements View.OnClickListener {
	final DetailPage page;

	DetailClickListener(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		DetailPage.access$5000(page, v);
		Analytics.instance.trackEvent("dt_clickEvent", "0");
	}
}

package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class DetailFoldClick implements View.OnClickListener {

	final DetailPage page;

	DetailFoldClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		page.toggleFold();
		Analytics.instance.trackEvent("dt_foldEvent", "0");
	}
}

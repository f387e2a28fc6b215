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
		page.openRelatedContent(v);
		Analytics.instance.onEvent("dt_clickEvent", "0");
	}
}

package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.util.Analytics;

class SayCommentClick implements View.OnClickListener {
	final DetailPage page;

	SayCommentClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		if (AccountManager.instance.isValid()) {
			page.reportContent();
		} else {
			LoginWindow login = new LoginWindow(page.activity, page.self2);
			login.show();
		}
		Analytics.instance.trackEvent("dt_sayYourComment", "0");
	}
}

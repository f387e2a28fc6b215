/*
 * Handles a tap on the menu's feedback entry. It reuses or creates the feedback sub-page,
 * highlights the feedback tab, clears the feedback red dot and the stored new-message count, and
 * then logs an analytics event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.Analytics;

class FeedbackMenuClickListener implements View.OnClickListener {
	final MenuPage owner;

	FeedbackMenuClickListener(MenuPage menuPage) {
		super();
		owner = menuPage;
	}

	@Override
	public void onClick(View v) {
		// An open FeedbackPage is reused instead of being stacked again. Any other sub-page,
		// including null, gets a new FeedbackPage chained after it.
		if (owner.subPage instanceof FeedbackPage) {
			owner.subPage.setKeepAlive(false);
			owner.subPage.pushSelf();
		} else {
			FeedbackPage page = new FeedbackPage(owner.activity, null);
			page.navigateTo(owner.subPage);
			owner.subPage = page;
		}

		// The old currentTab is passed in so switchTab can show it as unselected.
		owner.switchTab(MenuItem.FEEDBACK, owner.currentTab);

		owner.feedbackIcon.setRedDotStatus(false);
		owner.feedbackIcon.invalidate();

		AppSettings.instance.resetNewMsgCount();

		Analytics.instance.trackEvent("menu_feedback","0");
	}
}

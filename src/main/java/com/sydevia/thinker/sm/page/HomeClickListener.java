/*
 * Handles a tap on the home entry. It drops the menu's sub-page reference, highlights home,
 * finishes the menu page and logs an event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class HomeClickListener implements View.OnClickListener {
	final MenuPage owner;

	HomeClickListener(MenuPage menuPage) {
		super();
		owner = menuPage;
	}

	@Override
	public void onClick(View v) {
		owner.subPage = null;

		owner.switchTab(MenuItem.HOME, owner.currentTab);

		// finishPage switches to HOME again, which gives the same final styling.
		owner.finishPage();
		Analytics.instance.trackEvent("menu_home","0");
	}
}

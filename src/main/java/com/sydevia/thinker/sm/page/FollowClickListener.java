/*
 * Handles a tap on the menu's follow entry. It reuses or creates the follow sub-page, highlights
 * the follow tab, clears the follow red dot and the stored new-friend count, and then logs an
 * analytics event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.Analytics;

class FollowClickListener implements View.OnClickListener {
	final MenuPage owner;

	FollowClickListener(MenuPage menuPage) {
		super();
		owner = menuPage;
	}

	@Override
	public void onClick(View v) {
		// An open FollowPage is reused instead of being stacked again. Any other sub-page,
		// including null, gets a new FollowPage chained after it.
		if (owner.subPage instanceof FollowPage) {
			owner.subPage.setKeepAlive(false);
			owner.subPage.pushSelf();
		} else {
			FollowPage page = new FollowPage(owner.activity, null);
			page.navigateTo(owner.subPage);
			owner.subPage = page;
		}
		
		// The old currentTab is passed in so switchTab can show it as unselected.
		owner.switchTab(MenuItem.FOLLOW, owner.currentTab);
		
		owner.followIcon.setRedDotStatus(false);
		owner.followIcon.invalidate();
		
		AppSettings.instance.resetNewFriendCount();
		
		Analytics.instance.trackEvent("menu_follow","0");
	}
}

/*
 * Registered for the list's last-item-visible event but does nothing; more favorites load only on
 * pull-up.
 */
package com.sydevia.thinker.sm.page;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class LastItemVisibleListener implements
		PullToRefreshBase.OnLastItemVisibleListener {
	final FavoritePage page;

	LastItemVisibleListener(FavoritePage page) {
		this.page = page;
	}
	
	@Override
	public void onLastItemVisible() {
	}

}

/*
 * Tracks list scrolling for the page. Each scroll updates nearBottom and showFooter, and the start
 * of a touch scroll saves the first visible row and its top offset to scrollPosition.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.util.Pair;
import android.widget.AbsListView;

class ScrollListener implements AbsListView.OnScrollListener {

	final ContentPresenter page;

	ScrollListener(ContentPresenter owner) {
		page = owner;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: 20 items, first visible 12, 5 visible gives 17 ≥ 17, so nearBottom is true. An
		// empty list is never near the bottom.
		page.nearBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 3);
		page.showFooter = totalItemCount > visibleItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			int firstVisibleRow = page.listView.getFirstVisiblePosition();
			int firstRowTop = page.getFirstItemTop();
			page.scrollPosition = new Pair<Integer, Integer>(firstVisibleRow, firstRowTop);
			break;
		}
	}
}

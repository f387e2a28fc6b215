/*
 * Maps pull gestures to the page. Pulling down asks the server for new ids. Pulling up loads
 * history from the next offset in steps of 10, or just ends the gesture once no history remains.
 */
package com.sydevia.thinker.sm.f.pagelist;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class RefreshListener implements OnRefreshListener2 {

	final ContentPresenter page;

	RefreshListener(ContentPresenter owner) {
		page = owner;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		page.refreshFromServer(false, false, true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		if (!page.noMoreHistory) {
			int offset = page.getNextOffset();
			page.onProgress(offset, 10);
		} else {
			page.refreshListView.onRefreshComplete();
		}
	}

}

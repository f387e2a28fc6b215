/*
 * Connects pull gestures to FavoritePage: pulling up requests the next page of favorites using the
 * page's lastId cursor. Pull-down does nothing, since the list only allows PULL_FROM_END.
 */
package com.sydevia.thinker.sm.page;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final FavoritePage page;

	PullRefreshListener(FavoritePage page) {
		this.page = page;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page.requestFavoriteList();// load next page of favorites
	}
}

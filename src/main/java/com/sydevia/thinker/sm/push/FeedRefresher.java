/*
 * Refreshes a feed list by telling its adapter that the data changed. The view and content id are
 * ignored, so the whole list rebinds.
 */
package com.sydevia.thinker.sm.push;

import android.view.View;

import com.sydevia.thinker.sm.f.pagelist.FeedAdapter;

public class FeedRefresher {

	private FeedAdapter adapter = null;

	public FeedRefresher(FeedAdapter adapter) {
		this.adapter = adapter;
	}

	public void refresh(View view, long contentId) {
		adapter.notifyDataSetChanged();
	}
}

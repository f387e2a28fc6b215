// Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library), which no registry serves.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {
	OnLastItemVisibleListener lastItemListener;
	boolean lastItemVisible;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView lv = new ListView(context, attrs);
		lv.setId(android.R.id.list);
		lv.setOnScrollListener(this);
		// As the library does, its loading header's frame is the list's first (header) row.
		lv.addHeaderView(new FrameLayout(context), null, false);
		return lv;
	}

	@Override
	boolean isReadyForPullStart() {
		View first = refreshableView.getChildAt(0);
		return first == null || refreshableView.getFirstVisiblePosition() == 0
				&& first.getTop() >= refreshableView.getPaddingTop();
	}

	@Override
	boolean isReadyForPullEnd() {
		View last = refreshableView.getChildAt(refreshableView.getChildCount() - 1);
		return last == null || refreshableView.getLastVisiblePosition() == refreshableView.getCount() - 1
				&& last.getBottom() <= refreshableView.getHeight() - refreshableView.getPaddingBottom();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		refreshableView.setOnItemClickListener(listener);
	}

	public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		lastItemListener = listener;
	}

	public void setEmptyView(View emptyView) {
		frame.addView(emptyView, -1, -1);
		refreshableView.setEmptyView(emptyView);
	}

	@Override
	public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
		boolean visible = totalCount > 0 && first + visibleCount >= totalCount;
		if (visible && !lastItemVisible && lastItemListener != null) {
			lastItemListener.onLastItemVisible();
		}
		lastItemVisible = visible;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
	}
}

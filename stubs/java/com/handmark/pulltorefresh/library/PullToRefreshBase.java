// Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library), which no registry serves.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A view with a label above and below it: pulled down at its start or up at its end past the
 * label's height and let go, it shows the refreshing label and calls the refresh listener.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	final T refreshableView;
	final FrameLayout frame;
	final LoadingLayoutProxy header, footer;
	final int refreshHeight, touchSlop;
	Mode mode = Mode.PULL_FROM_START;
	OnRefreshListener2<T> listener;
	boolean scrollingWhileRefreshing, refreshing;
	LoadingLayoutProxy pulled;
	float downY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		refreshHeight = (int) (48 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = new LoadingLayoutProxy(context, "下拉刷新");
		footer = new LoadingLayoutProxy(context, "上拉加载");
		frame = new FrameLayout(context);
		refreshableView = createRefreshableView(context, attrs);
		frame.addView(refreshableView, -1, -1);
		addView(header.view, -1, 0);
		addView(frame, new LayoutParams(-1, 0, 1));
		addView(footer.view, -1, 0);
	}

	abstract T createRefreshableView(Context context, AttributeSet attrs);

	abstract boolean isReadyForPullStart();

	abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
		return includeStart ? header : footer;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public void setScrollingWhileRefreshingEnabled(boolean enabled) {
		scrollingWhileRefreshing = enabled;
	}

	/** Shows the refreshing label at the start (or at the end when only that is pullable). */
	public void setRefreshing(boolean doScroll) {
		refreshing = true;
		LoadingLayoutProxy l = mode == Mode.PULL_FROM_END ? footer : header;
		l.show(refreshHeight, l.refreshingLabel);
	}

	public void onRefreshComplete() {
		refreshing = false;
		header.show(0, null);
		footer.show(0, null);
	}

	boolean allows(Mode m) {
		return mode == m || mode == Mode.BOTH;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (refreshing) {
			return !scrollingWhileRefreshing;
		}
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			float dy = e.getY() - downY;
			if (dy > touchSlop && allows(Mode.PULL_FROM_START) && isReadyForPullStart()) {
				pulled = header;
			} else if (-dy > touchSlop && allows(Mode.PULL_FROM_END) && isReadyForPullEnd()) {
				pulled = footer;
			}
		}
		return pulled != null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		onInterceptTouchEvent(e);
		if (pulled == null) {
			return e.getAction() == MotionEvent.ACTION_DOWN || refreshing;
		}
		int height = (int) Math.abs(e.getY() - downY) / 2;
		LoadingLayoutProxy l = pulled;
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			l.show(height, height >= refreshHeight ? l.releaseLabel : l.pullLabel);
		} else if (e.getAction() == MotionEvent.ACTION_UP && height >= refreshHeight) {
			pulled = null;
			refreshing = true;
			l.show(refreshHeight, l.refreshingLabel);
			if (listener != null) {
				if (l == header) {
					listener.onPullDownToRefresh(this);
				} else {
					listener.onPullUpToRefresh(this);
				}
			}
		} else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
			pulled = null;
			l.show(0, null);
		}
		return true;
	}
}

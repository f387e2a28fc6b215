// Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library), which no registry serves.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

/** The label shown above (or below) the list while it is pulled or refreshing. */
public class LoadingLayoutProxy implements ILoadingLayout {
	final TextView view;
	CharSequence pullLabel, releaseLabel = "放开后刷新", refreshingLabel = "正在载入…";

	LoadingLayoutProxy(Context context, CharSequence pullLabel) {
		this.pullLabel = pullLabel;
		view = new TextView(context);
		view.setGravity(Gravity.CENTER);
	}

	@Override
	public void setPullLabel(CharSequence label, Mode mode) {
		pullLabel = label;
	}

	@Override
	public void setReleaseLabel(CharSequence label, Mode mode) {
		releaseLabel = label;
	}

	@Override
	public void setLoadingDrawable(Drawable drawable, Mode mode) {
		view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}

	public void setBackColor(int color) {
		view.setBackgroundColor(color);
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	void show(int height, CharSequence label) {
		view.setText(label);
		view.getLayoutParams().height = height;
		view.requestLayout();
	}
}

// Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library), which no registry serves.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

public interface ILoadingLayout {

	void setPullLabel(CharSequence label, Mode mode);

	void setReleaseLabel(CharSequence label, Mode mode);

	void setLoadingDrawable(Drawable drawable, Mode mode);
}

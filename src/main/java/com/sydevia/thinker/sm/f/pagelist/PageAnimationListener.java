/*
 * When an animation it listens to ends, hides the page's refresh count view and reenables pulling
 * from the end unless the page has no more history; animation start and repeat are ignored.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;
import android.view.animation.Animation;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class PageAnimationListener implements Animation.AnimationListener {
	final ContentPresenter page;
	
	PageAnimationListener(ContentPresenter page) {
		this.page = page;
	}
	
	@Override
	public void onAnimationEnd(Animation a) {
		page.refreshListView.setMode(page.noMoreHistory ? Mode.PULL_FROM_START : Mode.BOTH);
		page.refreshCountView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
	
}

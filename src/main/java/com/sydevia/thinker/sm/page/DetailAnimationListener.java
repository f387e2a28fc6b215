package com.sydevia.thinker.sm.page;

import android.view.View;
import android.view.animation.Animation;

class DetailAnimationListener implements Animation.AnimationListener {
	final DetailPage page;

	DetailAnimationListener(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (!page.bottomBarShown) {
			page.commentInput.setVisibility(View.GONE);
		}
		if (page.bottomBarShown) {
			page.scrollDelta = 1;
		} else {
			page.scrollDelta = -1;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		if (page.bottomBarShown) {
			page.scrollDelta = 2;
		} else {
			page.scrollDelta = -2;
		}
	}
}

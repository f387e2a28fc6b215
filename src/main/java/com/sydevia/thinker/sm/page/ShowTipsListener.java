/*
 * Listener on wxButton's entry animation that makes the dialog's tip text visible again when the
 * animation ends, after animateIn has hidden it.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.view.animation.Animation;

class ShowTipsListener implements Animation.AnimationListener {

	final ShareDialog owner;
	ShowTipsListener(ShareDialog owner) {
		this.owner = owner;
	}
	@Override
	public void onAnimationEnd(Animation arg0) {
		owner.tipsView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}

}

/*
 * Listener set on the friend button's exit animation; when that animation ends it dismisses the
 * owning ShareDialog, the final step of animateOut.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class ShareOutAnimListener implements Animation.AnimationListener {

	final ShareDialog owner;
	ShareOutAnimListener(ShareDialog owner) {
		this.owner = owner;
	}
	@Override
	public void onAnimationEnd(Animation arg0) {
		owner.dialog.dismiss();
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}
}

/*
 * Listener on qzButton's entry animation that keeps the dialog's busy flag set while the animation
 * plays and clears it when it ends, enabling every button.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class ShowLoginListener implements Animation.AnimationListener {
	final ShareDialog owner;
	ShowLoginListener(ShareDialog owner) {
		this.owner = owner;
	}
	@Override
	public void onAnimationEnd(Animation arg0) {
		owner.busy = false;
	}
	@Override
	public void onAnimationRepeat(Animation arg0) {

	}
	@Override
	public void onAnimationStart(Animation arg0) {
		owner.busy = true;
	}
}

/*
 * Ends a PageAnimator transition. Under the animator's lock it passes the recorded type to the
 * listener and then clears animating, so the listener still sees animating as true during its
 * callback.
 */
package com.sydevia.thinker.sm.animation;

import android.view.animation.Animation;

class PageAnimatorListener implements Animation.AnimationListener {
	final PageAnimator owner;

	PageAnimatorListener(PageAnimator owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		synchronized (owner.lock) {
			if (owner.listener != null) {
				owner.listener.onTransitionEnd(owner.type);
			}
			owner.animating = false;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}

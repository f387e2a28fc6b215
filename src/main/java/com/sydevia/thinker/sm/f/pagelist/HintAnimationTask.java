/*
 * Runnable posted by showRefreshCount. It restarts the shared shrink animation on the count hint.
 */
package com.sydevia.thinker.sm.f.pagelist;

class HintAnimationTask implements Runnable {
	final ContentPresenter page;

	HintAnimationTask(ContentPresenter owner) {
		page = owner;
	}
	
	@Override
	public void run() {
		page.hintAnimation.reset();
		page.refreshCountView.startAnimation(page.hintAnimation);
	}
}

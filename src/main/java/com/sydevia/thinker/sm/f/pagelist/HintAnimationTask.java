package com.sydevia.thinker.sm.f.pagelist;

class HintAnimationTask implements Runnable {
	final ContentPage2 page;

	HintAnimationTask(ContentPage2 owner) {
		page = owner;
	}
	
	@Override
	public void run() {
		page.hintAnimation.reset();
		page.refreshCountView.startAnimation(page.hintAnimation);
	}
}

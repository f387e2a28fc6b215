/*
 * Delayed check that shows the spinner only if the first image is still not full size when it
 * runs.
 */
package com.sydevia.thinker.sm.activity;

class ShowLoadingTask implements Runnable {
	final ImageActivity activity;

	ShowLoadingTask(ImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if ((this.activity.adapter != null) && (!this.activity.adapter.isLoaded(0)))
			this.activity.showLoading();
	}
}

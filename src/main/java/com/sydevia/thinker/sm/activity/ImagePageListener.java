/*
 * Keeps the dot indicator, the loading spinner and the previous page's zoom in step with the pager
 * as the user swipes.
 */
package com.sydevia.thinker.sm.activity;

import android.support.v4.view.ViewPager;

class ImagePageListener implements ViewPager.OnPageChangeListener {
	final ImageActivity activity;

	ImagePageListener(ImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Uses currentIndex, not the new position, so while a swipe settles the spinner reflects
		// the page last selected.
		if (this.activity.adapter.isLoaded(this.activity.currentIndex))
			this.activity.hideLoading();
		else
			this.activity.showLoading();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		this.activity.hideLoading();
	}

	@Override
	public void onPageSelected(int position) {
		this.activity.dotSelector.select(position);

		// Resets zoom on the page being left. currentIndex must still hold the old position here,
		// which is why it is updated only afterwards.
		if (this.activity.photoViews != null
				&& this.activity.photoViews[this.activity.currentIndex] != null) {
			this.activity.photoViews[this.activity.currentIndex].setScale(1.0F, true);
		}

		this.activity.currentIndex = position;
	}
}

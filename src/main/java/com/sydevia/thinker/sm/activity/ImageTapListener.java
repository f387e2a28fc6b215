/*
 * Closes the image viewer when any page is tapped, going through the adapter's activity to
 * closeActivity, the same path as Back.
 */
package com.sydevia.thinker.sm.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImageTapListener implements PhotoViewAttacher.OnViewTapListener {
	final ImagePagerAdapter adapter;

	ImageTapListener(ImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		this.adapter.activity.closeActivity();
	}
}

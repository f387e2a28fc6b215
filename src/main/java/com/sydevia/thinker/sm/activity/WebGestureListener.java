/*
 * Turns a mostly horizontal rightward fling into closing the web page.
 */
package com.sydevia.thinker.sm.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WebGestureListener
extends GestureDetector.SimpleOnGestureListener {
	final WebViewActivity activity;

	WebGestureListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float vX,
			float vY) {
		boolean ret = true;

		// Flings that move more than 80 px vertically return true without acting. For example,
		// down at (100, 300) and up at (300, 340) moves 40 px down and 200 px right, so the page
		// closes.
		if (Math.abs(downEvent.getRawY() - upEvent.getRawY()) > 80.0F) {
		} else {
			if (upEvent.getRawX() - downEvent.getRawX() > 150.0F) {
				activity.closePage();
				downEvent.setAction(0);
				upEvent.setAction(0);
			} else {
				ret = super.onFling(downEvent, upEvent, vX, vY);
			}
		}
		return ret;
	}
}

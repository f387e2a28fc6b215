/*
 * A Scroller whose scrolls all last the same stored duration, 1500 ms unless setDuration changes
 * it, whatever the caller asks for. A pager that requests a 250 ms scroll still gets 1500 ms.
 */
package com.sydevia.thinker.sm.push;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedScroller extends Scroller {

	private int duration = 1500;

	public FixedScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	/**
	 * Applies only to scrolls started after this call.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		// Ignore received duration, use fixed one instead!!!
		super.startScroll(startX, startY, dx, dy, this.duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// Ignore received duration, use fixed one instead!!!
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}

/*
 * Treats a scroll as handled only when its horizontal distance is at least its vertical one, so
 * equal distances such as 10 and 10 count as horizontal.
 */
package com.sydevia.thinker.sm.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class HorizontalScrollDetector extends
		GestureDetector.SimpleOnGestureListener
{

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY)
	{
		return Math.abs(distanceY) <= Math.abs(distanceX);
	}
}

/*
 * Single-method interface that takes a MotionEvent and returns a boolean from handle.
 */
package com.sydevia.thinker.sm.view;

import android.view.MotionEvent;

public interface TouchHandler
{
	boolean handle(MotionEvent event);
}

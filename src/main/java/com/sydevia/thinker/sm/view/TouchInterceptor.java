/*
 * Single-method interface that returns a boolean from intercept for a given MotionEvent.
 */
package com.sydevia.thinker.sm.view;

import android.view.MotionEvent;

public interface TouchInterceptor
{
	boolean intercept(MotionEvent event);
}

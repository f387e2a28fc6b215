/*
 * Builds the home menu button's state drawables, pairing pressed and normal images for the day and
 * night styles through StateDrawableFactory.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class HomeMenuDrawables extends StateDrawableFactory {
	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context, R.drawable.home_menu_press,
				R.drawable.home_menu);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context, R.drawable.home_menu_press_night,
				R.drawable.home_menu_night);
	}
}

/*
 * Builds the main menu button's state drawables, pairing pressed and normal images for the day and
 * night styles through StateDrawableFactory.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class MainMenuDrawables extends StateDrawableFactory {
	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context, R.drawable.main_menu_press,
				R.drawable.main_menu);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context, R.drawable.main_menu_press_night,
				R.drawable.main_menu_night);
	}
}

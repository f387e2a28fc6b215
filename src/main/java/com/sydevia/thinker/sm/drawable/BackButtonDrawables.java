/*
 * Builds the back button's state drawables, a pressed image and a normal image, as separate day
 * and night resource pairs through StateDrawableFactory.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class BackButtonDrawables extends StateDrawableFactory {
	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context, R.drawable.back_icon_press,
				R.drawable.back_icon);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context, R.drawable.back_icon_press_night,
				R.drawable.back_icon_night);
	}
}

/*
 * Builds the QQ login button's state drawables; the night variant swaps only the pressed image and
 * keeps the day normal image.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class QqLoginDrawables extends StateDrawableFactory {

	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context, R.drawable.qq_login_press,
				R.drawable.qq_login);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context, R.drawable.qq_login_press_night,
				R.drawable.qq_login);
	}

}

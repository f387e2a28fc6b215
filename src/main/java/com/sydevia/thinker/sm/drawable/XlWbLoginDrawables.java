/*
 * Builds the Weibo login button's state drawables; the night variant changes only the pressed
 * image and reuses the day normal image.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class XlWbLoginDrawables extends StateDrawableFactory {

	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context, R.drawable.xl_wb_login_press,
				R.drawable.xl_wb_login);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context, R.drawable.xl_wb_login_press_night,
				R.drawable.xl_wb_login);
	}

}

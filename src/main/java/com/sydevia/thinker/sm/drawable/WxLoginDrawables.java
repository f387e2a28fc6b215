/*
 * Builds the WeChat login button's state drawables; the night variant changes only the pressed
 * image and keeps the normal image.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class WxLoginDrawables extends StateDrawableFactory {

	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context, R.drawable.wx_login_press,
				R.drawable.wx_login);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context, R.drawable.wx_login_press_night,
				R.drawable.wx_login);
	}

}

/*
 * Builds settings item background state drawables: a click background or normal colour by day, and
 * night-specific pressed and normal backgrounds.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class  SetItemDrawables extends StateDrawableFactory {

	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context,
				R.drawable.set_click_bg,
				R.drawable.listview_normal_color);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context, R.drawable.set_item_night_back_press,
				R.drawable.set_item_night_back);
	}
}

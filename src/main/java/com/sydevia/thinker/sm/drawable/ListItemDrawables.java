/*
 * Builds list item background state drawables, pairing pressed and normal colours for the day
 * style and separate backgrounds for the night style.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class ListItemDrawables extends StateDrawableFactory {

	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context,
				R.drawable.listview_pressed_color,
				R.drawable.listview_normal_color);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context,
				R.drawable.list_item_back_press_night,
				R.drawable.list_item_back_night);
	}
}

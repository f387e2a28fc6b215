/*
 * Builds dialog button state drawables: a line colour when pressed, transparent otherwise, with
 * day and night variants through StateDrawableFactory.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.R;

public class DialogButtonDrawables extends StateDrawableFactory {
	public StateListDrawable dayDrawable(Context context) {
		return createStateDrawable(context, R.drawable.dialog_btn_line_color,
				R.drawable.transparent);
	}

	public StateListDrawable nightDrawable(Context context) {
		return createStateDrawable(context,
				R.drawable.dialog_btn_line_color_night, R.drawable.transparent);
	}
}

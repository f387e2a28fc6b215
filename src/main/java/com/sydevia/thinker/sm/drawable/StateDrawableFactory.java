/*
 * Base class for the drawable factories, turning a pair of resource ids into a StateListDrawable
 * that shows one drawable when pressed and another when enabled.
 */
package com.sydevia.thinker.sm.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public abstract class StateDrawableFactory {

	public StateListDrawable createStateDrawable(Context context,
			int pressedId, int normalId) {
		StateListDrawable stateListDrawable = new StateListDrawable();
		// An id of -1 maps to a null drawable for that state.
		Drawable pressedDrawable = pressedId == -1 ? null : context
				.getResources().getDrawable(pressedId);
		Drawable normalDrawable = normalId == -1 ? null : context
				.getResources().getDrawable(normalId);

		// StateListDrawable uses the first state set that matches, so the pressed entries must
		// come before the plain enabled entry; a view that is disabled and not pressed matches
		// none of them.
		stateListDrawable.addState(new int[] { android.R.attr.state_pressed,
				android.R.attr.state_enabled }, pressedDrawable);
		stateListDrawable.addState(new int[] { android.R.attr.state_pressed },
				pressedDrawable);
		stateListDrawable.addState(new int[] { android.R.attr.state_enabled },
				normalDrawable);
		return stateListDrawable;
	}
}

/*
 * Callback that receives an action code, the SmTextView involved and a duration value.
 */
package com.sydevia.thinker.sm.view;

public interface TextTouchListener
{
	void onTextEvent(int action,SmTextView view,long duration_);
}

/*
 * Callback that receives one line's position, size, baseline, line width and line index for an
 * SmTextView.
 */
package com.sydevia.thinker.sm.view;

public interface LayoutListener
{
	void onLayout(SmTextView textView,float x,float y,float width,float height,float baseline,float lineWidth,int lineIndex);
}

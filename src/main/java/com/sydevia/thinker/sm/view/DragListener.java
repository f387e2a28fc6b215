/*
 * Callback contract for a slide fraction, a new state value, and panel opened or closed events.
 */
package com.sydevia.thinker.sm.view;

public interface DragListener
{
	void onSlide(float slideOffset);

	void onPositionChanged(int newState);

	void onPanelOpened(int position);

	void onPanelClosed(int position);
	
}

/*
 * Holds one text run's string, x and y position, width and owning SmTextView.
 */
package com.sydevia.thinker.sm.view;

class TextSegment
{
	String text;
	float x;
	float y;
	float width;
	final SmTextView owner;
	
	TextSegment(SmTextView owner)
	{
		this.owner=owner;
	}
}

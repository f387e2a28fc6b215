/*
 * Holds one line's items, position and size, plus selected and visible flags that both start
 * false.
 */
package com.sydevia.thinker.sm.view;

import java.util.ArrayList;

class TextLine
{
	ArrayList items;
	float x;
	float y;
	float width;
	float height;
	final SmTextView owner;
	boolean selected;
	boolean visible;
	
	TextLine(SmTextView owner)
	{
		this.owner=owner;
		this.selected=false;
		this.visible=false;
	}
}

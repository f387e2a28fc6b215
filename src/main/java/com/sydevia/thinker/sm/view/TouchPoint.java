/*
 * Holds private x and y floats, both starting at zero, with no accessors.
 */
package com.sydevia.thinker.sm.view;

public class TouchPoint
{
	private float x = 0;
	private float y = 0;
}

/*
 * Enumerates three constants, Drag, Open and Close, for describing a drag state.
 */
package com.sydevia.thinker.sm.view;

public enum DragState
{
	Drag,Open,Close
}

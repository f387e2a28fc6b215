/*
 * Declares one no-argument run method for implementers to supply.
 */
package com.sydevia.thinker.sm.view;

public interface Dismissable
{
	public void run();
}

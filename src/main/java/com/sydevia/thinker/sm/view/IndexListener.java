/*
 * Callback interface that receives the new int index.
 */
package com.sydevia.thinker.sm.view;

public interface IndexListener
{
	public void onIndexChanged(int index);
}

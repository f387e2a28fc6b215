/*
 * Calls invalidate on the given SmImageView when run, so a redraw can be posted as a Runnable.
 */
package com.sydevia.thinker.sm.view;

class InvalidateRunnable implements Runnable
{
	final SmImageView imageView;
	InvalidateRunnable(SmImageView imageView)
	{
		this.imageView=imageView;
	}
	
	@Override
	public void run( )
	{
		this.imageView.invalidate();
	}
}

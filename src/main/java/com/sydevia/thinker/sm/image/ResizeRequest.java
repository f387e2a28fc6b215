/*
 * Carries a view and a bitmap size from a worker to the main-thread handler, which passes them to
 * fitHeight.
 */
package com.sydevia.thinker.sm.image;

import android.widget.ImageView;

class ResizeRequest {

	public int width;
	public ImageView view;
	public int height;
	final ImageLoader owner;
	
	ResizeRequest(ImageLoader this$1)
	{
		super();
		owner = this$1;
		width = 0;
	}
}

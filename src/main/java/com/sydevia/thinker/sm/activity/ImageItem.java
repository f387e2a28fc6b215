/*
 * Holds one page's bitmap and whether it is the full-size image or only a smaller cached preview.
 */
package com.sydevia.thinker.sm.activity;

import android.graphics.Bitmap;

class ImageItem {
	final ImageActivity activity;
	public Bitmap bitmap = null;
	public boolean fullSize = false;

	ImageItem(ImageActivity activity) {
		this.activity = activity;
	}
}

/*
 * Wraps a bitmap in a soft reference that is registered on ImageCache's queue, together with its
 * cache key.
 */
package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

class CachedBitmap extends SoftReference {

	  final ImageCache owner; 	
	 private String key;
	
	 public CachedBitmap(ImageCache this$1, String key,
			Bitmap bitmap) {
		
		 // The collector enqueues this reference on the owner's queue once it clears the bitmap.
		 super(bitmap, this$1.queue);		 
		 owner = this$1;		
		 this.key = key;
	}
	
}

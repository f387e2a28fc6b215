package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;

/**
 * A decoded image and how the decode went; bitmap is set only with OK.
 */
public class DecodeResult {
	public DecodeStatus status = DecodeStatus.EMPTY;
	public Bitmap bitmap;
}

/*
 * Supplies MemoryCache with the size in bytes of each soft-referenced bitmap that ImageCache
 * stores. It also reacts when entries leave the cache, while holding the ImageCache singleton's
 * monitor. BitmapWriter holds that same monitor while saving files.
 */
package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;
import android.os.Build;

class BitmapCache extends MemoryCache<String, CachedBitmap> {

    final ImageCache owner;

    BitmapCache(ImageCache this$1, int maxSize) {
        super(maxSize);
        owner = this$1;
    }

    /**
     * A soft reference the collector has already cleared counts as 0 bytes. On SDK 10 and below
     * the size is row bytes times height: 400 row bytes by 300 rows gives 120000. Later versions
     * use getByteCount.
     */
    @Override
    protected int sizeOf(String key, CachedBitmap value) {

        Bitmap b = (Bitmap) value.get();
        if (b == null) {
            return 0;
        }

        if (Build.VERSION.SDK_INT <= 10) {
            int rb = b.getRowBytes();
            int nh = b.getHeight();
            return rb * nh;
        } else {
            return b.getByteCount();
        }
    }

    /**
     * Runs under the ImageCache singleton's lock, so it cannot overlap a BitmapWriter file write.
     */
    @Override
    protected void entryRemoved(boolean evictedByLRU, String key, CachedBitmap oldValue, CachedBitmap newValue) {
        synchronized (ImageCache.instance) {
            if (oldValue != null) {
                Bitmap b = (Bitmap) oldValue.get();
                if (b != null && !b.isRecycled()) {
                }
            }
        }
    }
}

package com.sydevia.thinker.sm.image;

import android.util.LruCache;

/**
 * Size-bounded least-recently-used map; subclasses measure entries with sizeOf.
 */
class MemoryCache<K, V> extends LruCache<K, V> {
	MemoryCache(int maxSize) {
		super(maxSize);
	}
}

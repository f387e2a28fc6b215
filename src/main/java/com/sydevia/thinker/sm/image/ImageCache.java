/*
 * Process-wide bitmap cache with a memory layer over files on disk. store puts a soft-referenced
 * bitmap into a BitmapCache under a "url.type" key, with http URLs replaced by their hash, and
 * starts a BitmapWriter to save it under the same key. get looks up that key, and when the entry
 * is missing, cleared or recycled it reloads through BitmapUtils.loadFromDisk. getWithRetry
 * repeats a lookup that ran out of memory with decreaseSize set.
 */
package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;

import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.StorageManager;

import java.lang.ref.ReferenceQueue;

public class ImageCache {
	public static ImageCache instance = new ImageCache();
	private MemoryCache cache;
	ReferenceQueue queue = new ReferenceQueue();
	private ReferenceQueue spareQueue = new ReferenceQueue();

	private ImageCache() {
		// 30 << 20 is 31457280, that is 30 MiB.
		cache = new BitmapCache(this, 30 << 20);
	}

	/**
	 * For example, url "abc" with type 2 gives "abc.2", which store also uses as the file name.
	 */
	private String cacheKey(String url, int type) {
		return url + "." + type;
	}

	public DecodeResult get(String url, int type) {
		return get(url, type, false);
	}

	public DecodeResult get(String url, int type, boolean decreaseSize) {
		DecodeResult result = new DecodeResult();
		Bitmap bm = null;

		try {
			if (url == null) {
				result.status = DecodeStatus.PAR_ERR;
				return result;
			}

			// Hashing here matches the key that store produced for the same http URL.
			if (url.startsWith("http")) {
				url = String.valueOf(AppUtils.stringHash(url));
			}

			CachedBitmap sref = (CachedBitmap) cache
					.get(cacheKey(url, type));
			if (sref != null) {
				bm = (Bitmap) sref.get();
				// A recycled bitmap cannot be drawn, so its entry is dropped and the image reloads
				// from disk.
				if (bm != null && bm.isRecycled()) {
					cache.remove(cacheKey(url, type));
					bm = null;
				}
			}

			if (bm == null) {
				// try reload from IO
				result = BitmapUtils.loadFromDisk(url, type, decreaseSize);
			} else {

				result.status = bm == null ? DecodeStatus.EMPTY
						: DecodeStatus.OK;
				result.bitmap = bm;
			}

			return result;

		} catch (OutOfMemoryError oom) {
			
			// Running out of memory during a decode is returned as OOM status, so getWithRetry can
			// try again at reduced size.
			AppUtils.logDebug("ImageCache getbitmap OOM", url);
			result.status = DecodeStatus.OOM;
			return result;
		}

	}

	/**
	 * Memory only: the key is used as given, without hashing, and nothing is written to disk.
	 */
	public void put(String key, Bitmap b) {
		CachedBitmap ref = new CachedBitmap(this, key, b);

		cache.put(key, ref);
	}

	public void put(String url, Bitmap bitmap, int type) {

		store(url, bitmap, type);

	}

	public DecodeResult getWithRetry(String url, int type) {

		DecodeResult result = get(url, type, false);
		if (result.status == DecodeStatus.OOM) {
			// try again, reload the pic from file
			result = get(url, type, true);
		}

		return result;
	}

	public void store(String url, Bitmap bm, int size) {
		if (url == null || bm == null) {
			return;
		}

		if (url.startsWith("http")) {
			url = String.valueOf(AppUtils.stringHash(url));
		}

		String key = cacheKey(url, size);

		CachedBitmap ref = new CachedBitmap(this, key, bm);
		cache.put(key, ref);

		String dir = StorageManager.getInstance().getSrcPath();
		// Type 1 images go to the scale directory and all other types to the source directory.
		if (size == 1) {
			dir = StorageManager.getInstance().getScalePath();
		}

		final String dirPath = dir + key;

		// The caller does not wait for the file to be written.
		new BitmapWriter(this, dirPath, bm).start();

	}

	public void remove(String url, int type) {
		String key = cacheKey(url, type);
		cache.remove(key);
	}

}

package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a user's avatar: from the image cache when it holds it, otherwise fetched from its URL
 * on a background thread, kept in the cache as a small image and put on the view.
 */
public class AvatarLoader {

	public void load(final String url, final ImageView view) {
		if (url == null || url.length() == 0) {
			return;
		}
		DecodeResult cached = ImageCache.instance.get(url, 1);
		if (cached.status == DecodeStatus.OK) {
			view.setImageBitmap(cached.bitmap);
			return;
		}
		new Thread() {
			@Override
			public void run() {
				final DecodeResult result = BitmapUtils.decode(fetch(url));
				if (result.status == DecodeStatus.OK) {
					ImageCache.instance.store(url, result.bitmap, 1);
					view.post(new Runnable() {
						@Override
						public void run() {
							view.setImageBitmap(result.bitmap);
						}
					});
				}
			}
		}.start();
	}

	/**
	 * The body of a GET, or null on any failure.
	 */
	private static byte[] fetch(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			conn.disconnect();
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}
}

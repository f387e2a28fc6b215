package com.sydevia.thinker.sm.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.a.a.net.HostPort;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.StorageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Bitmap decoding and sizing helpers for the image cache and the image views.
 */
public class BitmapUtils {

	/**
	 * Reads the file that ImageCache.store wrote for this url and size type, and keeps the
	 * bitmap in the memory cache.
	 */
	public static DecodeResult loadFromDisk(String url, int type, boolean decreaseSize) {
		String key = url + "." + type;
		String dir = type == 1 ? StorageManager.getInstance().getScalePath() : StorageManager.getInstance().getSrcPath();
		DecodeResult result = decodeFile(dir + key, decreaseSize);
		if (result.status == DecodeStatus.OK) {
			ImageCache.instance.put(key, result.bitmap);
		}
		return result;
	}

	/**
	 * decreaseSize decodes at half width and height.
	 */
	public static DecodeResult decodeFile(String path, boolean decreaseSize) {
		DecodeResult result = new DecodeResult();
		if (!new File(path).exists()) {
			return result;
		}
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = decreaseSize ? 2 : 1;
			FileInputStream in = new FileInputStream(path);
			result.bitmap = BitmapFactory.decodeStream(in, null, opts);
			in.close();
			result.status = result.bitmap == null ? DecodeStatus.EMPTY : DecodeStatus.OK;
		} catch (OutOfMemoryError e) {
			result.status = DecodeStatus.OOM;
		} catch (IOException e) {
			result.status = DecodeStatus.EMPTY;
		}
		return result;
	}

	public static DecodeResult decode(byte[] data) {
		DecodeResult result = new DecodeResult();
		if (data == null) {
			result.status = DecodeStatus.PAR_ERR;
			return result;
		}
		try {
			result.bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			result.status = result.bitmap == null ? DecodeStatus.EMPTY : DecodeStatus.OK;
		} catch (OutOfMemoryError e) {
			result.status = DecodeStatus.OOM;
		}
		return result;
	}

	/**
	 * Height that keeps width:height when the image is drawn targetWidth wide.
	 */
	public static int scaleHeight(int targetWidth, int width, int height) {
		if (width <= 0) {
			return targetWidth;
		}
		return (int) ((long) targetWidth * height / width);
	}

	/**
	 * The centred part of a bitmap that has the view's aspect ratio; the whole bitmap when the
	 * view has no size yet.
	 */
	public static Rect getCropRect(int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
		if (viewWidth <= 0 || viewHeight <= 0) {
			return new Rect(0, 0, bitmapWidth, bitmapHeight);
		}
		int w = bitmapWidth;
		int h = (int) ((long) bitmapWidth * viewHeight / viewWidth);
		if (h > bitmapHeight) {
			h = bitmapHeight;
			w = (int) ((long) bitmapHeight * viewWidth / viewHeight);
		}
		int left = (bitmapWidth - w) / 2;
		int top = (bitmapHeight - h) / 2;
		return new Rect(left, top, left + w, top + h);
	}

	/**
	 * A width by height bitmap with the drawable resource drawn in its centre.
	 */
	public static Bitmap createPlaceholder(int width, int height, int resId) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Bitmap icon = BitmapFactory.decodeResource(BriefMsgApplication.getAppContext().getResources(), resId);
		if (icon != null) {
			new Canvas(bitmap).drawBitmap(icon, (width - icon.getWidth()) / 2, (height - icon.getHeight()) / 2, null);
		}
		return bitmap;
	}

	/**
	 * Address of the first file server, where shared images are fetched by id and name; the
	 * share host when no file server is known yet.
	 */
	public static String getShareBaseUrl() {
		if (AppSettings.instance.accounts.size() == 0) {
			return "http://www.sharehost.example:18080/";
		}
		HostPort hp = (HostPort) AppSettings.instance.accounts.get(0);
		return "http://" + hp.host + ":" + hp.port + "/";
	}
}

package com.sydevia.thinker.sm.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	public static String getCurrentDateTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * time is in seconds, as the server sends it.
	 */
	public static String formatDateTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000L));
	}

	/**
	 * "刚刚" within a minute, then minutes, hours and days ago; older than a week as a date.
	 */
	public static String formatRelativeTime(long time) {
		long ago = System.currentTimeMillis() / 1000L - time;
		if (ago < 60) {
			return "刚刚";
		} else if (ago < 3600) {
			return ago / 60 + "分钟前";
		} else if (ago < 86400) {
			return ago / 3600 + "小时前";
		} else if (ago < 7 * 86400) {
			return ago / 86400 + "天前";
		}
		return new SimpleDateFormat("MM-dd HH:mm").format(new Date(time * 1000L));
	}

	/**
	 * Returns 0 for null or non-numeric input, as Integer.parseInt throws on both.
	 */
	public static int parseInt(String time) {
		int t = 0;
		try {
			t = Integer.parseInt(time);
		} catch (final Exception e) {
		}
		return t;
	}

	// Interpolates each ARGB channel between start and end by fraction c.
	public static Integer blendColor(float c, Object start, Integer end) {
		int s = (Integer) start;
		int sA = (s >> 24) & 0xFF;
		int sR = (s >> 16) & 0xFF;
		int sG = (s >>  8) & 0xFF;
		int sB = (s >>  0) & 0xFF;
		s = end;
		int eA = (s >> 24) & 0xFF;
		int eR = (s >> 16) & 0xFF;
		int eG = (s >>  8) & 0xFF;
		int eB = (s >>  0) & 0xFF;
		// Example: c = 0.5, start 0xFF000000, end 0xFFFFFFFF gives 0xFF7F7F7F, because (int)
		// truncates 127.5 to 127. Keep c within 0..1 so channels stay within 0..255. start must be
		// an Integer.
		return ((sA + (int) (c * (eA - sA))) << 24) |
				((sR + (int) (c * (eR - sR))) << 16) |
				((sG + (int) (c * (eG - sG))) <<  8) |
				((sB + (int) (c * (eB - sB))) <<  0);
	}
	
	/**
	 * Returns 0 for null or non-numeric input.
	 */
	public static long parseLong(String time) {
		long t = 0;
		try {
			t = Long.parseLong(time);
		} catch (final Exception e) {
		}
		return t;
	}
}

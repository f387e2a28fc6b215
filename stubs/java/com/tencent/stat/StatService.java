// Stand-in for the Tencent MTA statistics SDK (com.tencent.stat), which no registry serves: it records nothing.
package com.tencent.stat;

import android.content.Context;

import java.util.Map;

public class StatService {
	public static void startStatService(Context context, String appKey, String sdkVersion) {
	}

	public static void trackBeginPage(Context context, String page) {
	}

	public static void trackEndPage(Context context, String page) {
	}

	public static void trackCustomEvent(Context context, String event, String... args) {
	}

	public static void reportException(Context context, Throwable e) {
	}

	public static void reportAppMonitorStat(Context context, StatAppMonitor monitor) {
	}

	public static void testSpeed(Context context, Map<String, Integer> hosts) {
	}
}

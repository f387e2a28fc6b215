/*
 * Holds app version numbers and identifiers, set in a static initializer when the class loads.
 */
package com.sydevia.thinker.sm.config;

public class AppConstants {
	public static String versionName;
	public static int versionCode;
	public static String appId;
	public static String appKey;

	public AppConstants() {
	}
	static {
		versionName = "1.0.1";
		versionCode = 1;
		appId = "YOUR_APP_ID";
		appKey = "YOUR_APP_KEY";
	}
}

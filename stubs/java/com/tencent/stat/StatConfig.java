// Stand-in for the Tencent MTA statistics SDK (com.tencent.stat), which no registry serves: no remote properties.
package com.tencent.stat;

public class StatConfig {
	public static String getCustomProperty(String name, String defaultValue) {
		return defaultValue;
	}

	public static void setDebugEnable(boolean enable) {
	}

	public static void setAutoExceptionCaught(boolean enable) {
	}

	public static void setStatSendStrategy(StatReportStrategy strategy) {
	}
}

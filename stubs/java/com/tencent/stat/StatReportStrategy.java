// Stand-in for the Tencent MTA statistics SDK (com.tencent.stat), which no registry serves.
package com.tencent.stat;

public enum StatReportStrategy {
	INSTANT, APP_LAUNCH
}

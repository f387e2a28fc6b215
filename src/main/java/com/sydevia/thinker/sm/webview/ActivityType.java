/*
 * Screen states for SyncManager; only MAIN and TOBACK let the sleep task reschedule sync.
 */
package com.sydevia.thinker.sm.webview;

public enum ActivityType {
	MAIN,
	SUB,
	TOBACK;
}

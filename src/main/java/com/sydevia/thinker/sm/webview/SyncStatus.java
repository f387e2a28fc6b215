/*
 * Sync modes: NORMAL uses a fixed five-minute interval, SLEEP steps through back-off delays.
 */
package com.sydevia.thinker.sm.webview;

public enum SyncStatus {
	NORMAL,
	SLEEP;
}

/*
 * Each run sends a sync request when AccountManager reports a positive effective time and records
 * the sync time in AppPrefs. It then always reschedules itself, so the chain continues even when
 * no request is sent.
 */
package com.sydevia.thinker.sm.webview;

import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.interact.SyncRequest;
import com.sydevia.thinker.sm.util.AppUtils;

class SyncRunnable implements Runnable {
	final SyncManager manager;

	SyncRunnable(SyncManager syncmanager) {
		manager = syncmanager;
	}

	@Override
	public void run() {
		AppUtils.logDebug("syncThread", "begin sync");
		if (AccountManager.instance.getEffectiveTime() > 0L) {
			SyncRequest sync = new SyncRequest(
					AccountManager.instance.getEffectiveTime(), manager.listener);
			sync.request(System.currentTimeMillis());
			AppPrefs.instance.saveSyncTime();
		}
		manager.handler.postDelayed(manager.syncTask, manager.nextInterval());
	}
}

/*
 * Runs 5 seconds after enterSleep. When the activity is MAIN or TOBACK, it puts the manager to
 * sleep, replaces any pending sync with one at the next back-off delay, records the sync time and
 * ends page tracking. For SUB, nothing changes.
 */
package com.sydevia.thinker.sm.webview;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.AppUtils;
import com.tencent.stat.StatService;

class DataSyncRunnable implements Runnable {
	final SyncManager manager;

	DataSyncRunnable(SyncManager syncmanager) {
		manager = syncmanager;
	}

	@Override
	public void run() {
		AppUtils.logDebug("datasync", manager.activity.toString());
		if (manager.activity == ActivityType.MAIN
				|| manager.activity == ActivityType.TOBACK) {
			manager.status = SyncStatus.SLEEP;
			// Removing first keeps only one sync chain queued.
			manager.handler.removeCallbacks(manager.syncTask);
			// Right after enterSleep, sleepStep is 0, so this posts at 300000 ms and moves the
			// step to 1.
			manager.handler.postDelayed(manager.syncTask, manager.nextInterval());
			AppSettings.instance.setLastSyncTime(System.currentTimeMillis());
			StatService.trackEndPage(BriefMsgApplication.getAppContext(), "mainpage");
			AppSettings.refreshing = false;
		}
	}
}

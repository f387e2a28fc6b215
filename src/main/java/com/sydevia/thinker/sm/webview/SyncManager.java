/*
 * Singleton that schedules repeated sync on the main looper. In NORMAL status SyncRunnable runs
 * every five minutes. In SLEEP status the delays back off through 5, 10, 30, 60 and 120 minutes.
 * setStatus switches between the two, and DataSyncRunnable finishes the change to sleep.
 */
package com.sydevia.thinker.sm.webview;

import android.os.Handler;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;

import java.util.Hashtable;

public class SyncManager {
	ActivityType activity;
	Handler handler;
	Runnable syncTask;
	/**
	 * Filled by SyncListenerImpl with the items returned by sync.
	 */
	Hashtable results;
	SyncStatus status;
	private long sleepIntervals[] = { 300000L, 600000L, 1800000L,
			3600000L, 7200000L };
	private Runnable sleepTask;
	private int sleepStep;
	private static SyncManager instance = new SyncManager();
	ContentListener listener;
	private static long normalInterval = 300000L;

	public static SyncManager getInstance() {
		return instance;
	}

	// While sleeping, step through the back-off intervals and then stay at the last one
	final long nextInterval() {
		// Each call in SLEEP uses up one step, so successive calls give 300000, 600000, 1800000,
		// 3600000 and 7200000, then 7200000 from then on.
		if (status == SyncStatus.SLEEP) {
			if (sleepStep >= 5) {
				return sleepIntervals[4];
			} else {
				return sleepIntervals[sleepStep++];
			}
		} else {
			return normalInterval;
		}
	}

	private SyncManager() {
		handler = new Handler(BriefMsgApplication.getAppContext()
				.getMainLooper());
		sleepStep = 0;
		results = new Hashtable();
		status = SyncStatus.NORMAL;
		activity = ActivityType.MAIN;
		syncTask = new SyncRunnable(this);
		sleepTask = new DataSyncRunnable(this);
		listener = new SyncListenerImpl(this);
	}

	public void setActivity(ActivityType v) {
		AppUtils.logDebug("updateactivity", toString());
		activity = v;
	}

	public void setStatus(SyncStatus v) {
		status = v;
		if (v == SyncStatus.NORMAL) {
			if (handler != null) {
				// Both tasks are removed first so that only one sync chain is ever queued.
				handler.removeCallbacks(sleepTask);
				handler.removeCallbacks(syncTask);
				long lastSync = AppPrefs.instance.getSyncTime();
				Logger.log("update sync,time:" + lastSync + ",ctime:"
						+ System.currentTimeMillis());
				// If the last sync was 2 minutes ago, this posts after the full 300000 ms, not the
				// remaining 3 minutes.
				if (System.currentTimeMillis() - lastSync >= normalInterval) {
					handler.post(syncTask);
				} else {
					handler.postDelayed(syncTask, nextInterval());
				}
			}
		} else {
			enterSleep();
		}
	}

	/**
	 * Only the sync task is removed; a pending sleep task can still post it again.
	 */
	public void cancelSync() {
		handler.removeCallbacks(syncTask);
	}

	public void enterSleep() {
		AppUtils.logDebug("tosleepstatus", toString());
		// Restarts the back-off at five minutes; a pending sync is not cancelled and takes its
		// next delay from the back-off.
		sleepStep = 0;
		status = SyncStatus.SLEEP;
		handler.removeCallbacks(sleepTask);
		handler.postDelayed(sleepTask, 5000L);
	}
}

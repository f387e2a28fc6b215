/*
 * Kills the app's own process ten seconds after start, unless stop cancels it first. Calling start
 * twice posts the kill twice. A single stop removes both, because removeCallbacks drops every
 * pending post of the task.
 */
package com.sydevia.thinker.sm.push;

import android.os.Handler;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.util.AppUtils;

public class ProcessKiller {
	
	public static ProcessKiller instance = new ProcessKiller();
	private Handler handler = null;
	/**
	 * 10 * 1000 is 10000 ms.
	 */
	private long delayMillis = 10 * 1000;
	
	private Runnable killTask = new Runnable() {
		
		public void run() {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	};
	
	private ProcessKiller() {
		handler = new Handler(BriefMsgApplication.getAppContext().getMainLooper());
	}
	
	public void start() {
		handler.postDelayed(killTask, delayMillis);
	}
	
	public void stop() {
		AppUtils.logDebug("remainweview", toString());
		handler.removeCallbacks(killTask);
	}
}

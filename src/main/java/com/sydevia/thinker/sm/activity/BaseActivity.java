/*
 * Reports lifecycle changes to the shared SyncManager. Pausing puts it to sleep, resuming marks a
 * sub activity as current, and leaving by user choice marks it as sent to the back.
 */
package com.sydevia.thinker.sm.activity;

import android.app.Activity;

import com.sydevia.thinker.sm.webview.ActivityType;
import com.sydevia.thinker.sm.webview.SyncManager;

/**
 * 主Activity父类;
 */
public class BaseActivity extends Activity {
	@Override
	public void onPause() {
		super.onPause();
		SyncManager.getInstance().enterSleep();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		SyncManager.getInstance().setActivity(ActivityType.SUB);
	}
	
	/**
	 * Android calls this before onPause when the user leaves by choice, so TOBACK is set before
	 * enterSleep runs.
	 */
	@Override
	protected void onUserLeaveHint () {
		super.onUserLeaveHint();
		SyncManager.getInstance().setActivity(ActivityType.TOBACK);
	}
}

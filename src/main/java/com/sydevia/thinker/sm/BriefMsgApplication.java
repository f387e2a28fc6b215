/*
 * Keeps a static reference to the application context, registers the network manager each time the
 * application is created, and installs the push notification callback only when running in the
 * main process.
 */
package com.sydevia.thinker.sm;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.a.a.net.NetManager;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;

public class BriefMsgApplication extends Application {
	private static Context appContext = null;

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * True only when some running process has this process's pid and a name equal to the package
	 * name; false when no entry matches.
	 */
	private boolean isMainProcess() {
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
		String mainProcessName = getPackageName();
		int myPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onCreate() {
		// Set before anything else in onCreate, so getAppContext is non-null from here on.
		appContext = this;
		NetManager.instance.register(this);
		if (isMainProcess())
			XGPushManager.setNotifactionCallback(new PushNotifyCallback(this));
		super.onCreate();
	}
}

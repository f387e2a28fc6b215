/*
 * Wraps the StatService and StatConfig analytics calls behind one shared instance bound to the
 * application context. That instance reports exceptions, custom events and monitor stats. Feature
 * switches are read as custom properties that count as on only when the value is exactly "on", and
 * default to "off". testSpeed joins one of these switches with the host list held by NetManager.
 */
package com.sydevia.thinker.sm.util;

import android.content.Context;

import com.a.a.net.HostPort;
import com.a.a.net.NetManager;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.tencent.stat.StatAppMonitor;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
	public static Analytics instance = new Analytics();
	/**
	 * Fetched once when the static instance is built, so the application context must already
	 * exist the first time this class is loaded.
	 */
	private Context context = BriefMsgApplication.getAppContext();

	private Analytics() {
	}

	public String getProperty(String name, String defaultValue) {
		return StatConfig.getCustomProperty(name, defaultValue);
	}

	public void reportAppMonitor(StatAppMonitor appMonitor) {
		StatService.reportAppMonitorStat(this.context, appMonitor);
	}

	public void reportException(Throwable e) {
		StatService.reportException(this.context, e);
	}

	public boolean isFileLogEnabled() {
		return "on".equals(getProperty("openFilelog", "off"));
	}

	public void trackEvent(String id, String param) {
		StatService.trackCustomEvent(this.context, id, param);
	}

	public boolean isProtocolEnabled() {
		return "on".equals(getProperty("protocol", "off"));
	}

	public boolean isSpeedTestEnabled() {
		return "on".equals(getProperty("testSpeed", "off"));
	}

	public void testSpeed() {
		if (isSpeedTestEnabled()) {
			Map<String, Integer> hostAndPortMap = new HashMap<String, Integer>();
			// Fixed entry on port 18080, always included in the speed test.
			hostAndPortMap.put("www.chat-server.example", Integer.valueOf(18080));
			if (NetManager.instance.hosts != null) {
				for (int i = 0; i < NetManager.instance.hosts.size(); i++) {
					HostPort hp = (HostPort) NetManager.instance.hosts.get(i);
					// When NetManager lists the same host, HashMap.put replaces the fixed port
					// with NetManager's port.
					hostAndPortMap.put(hp.host, hp.port);
				}
			}
			StatService.testSpeed(this.context, hostAndPortMap);
		}
	}
}

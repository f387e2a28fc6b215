/*
 * Reacts to connectivity-change broadcasts by detecting the network type again on NetManager and
 * telling its listener, if one is set. It then sets NetManager's poll interval and retry count to
 * suit that type.
 */
package com.a.a.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydevia.thinker.sm.util.AppUtils;

class NetChangeReceiver extends BroadcastReceiver
{
	final NetManager outer;
	
	NetChangeReceiver(NetManager netManager)
	{
		outer = netManager;
	}
	
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		AppUtils.logIf(false, "net broadcast", "action:" + action);
		if (action.equals("android.net.conn.CONNECTIVITY_CHANGE"))
		{
			outer.netType = outer.detectNetType(context);
			NetType type = outer.netType;
			AppUtils.logIf(false, "net type", "type:" + String.valueOf(type));
			
			if (outer.listener != null) {
				outer.listener.onNetTypeChanged(type);
			}
			
			// 2G and any unlisted type get 3 and 1, 3G gets 7 and 3, and 4G and Wi-Fi get the
			// largest values, 10 and 5.
			switch (type) {
			case NET_TYPE_2G:
				outer.pollInterval = 3;
				outer.pollRetries = 1;
				break;
			case NET_TYPE_3G:
				outer.pollInterval = 7;
				outer.pollRetries = 3;
				break;
			case NET_TYPE_4G:
			case NET_TYPE_WIFI:
				outer.pollInterval = 10;
				outer.pollRetries = 5;
				break;
			default:
				outer.pollInterval = 3;
				outer.pollRetries = 1;
				break;
			}
		}
	}
}

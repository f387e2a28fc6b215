// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), which no registry serves: no notification ever arrives.
package com.tencent.android.tpush;

public class XGNotifaction {
	public void doNotify() {
	}
}

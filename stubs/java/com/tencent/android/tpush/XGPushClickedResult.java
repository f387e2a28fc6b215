// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), which no registry serves.
package com.tencent.android.tpush;

public class XGPushClickedResult {
	int actionType;
	String customContent;

	/** What the push service hands the receiver for a click; a run makes one to deliver a push. */
	public XGPushClickedResult(int actionType, String customContent) {
		this.actionType = actionType;
		this.customContent = customContent;
	}

	public String getCustomContent() {
		return customContent;
	}

	public int getNotificationActionType() {
		return actionType;
	}
}

/*
 * Turns XG push callbacks into debug logs and, for a clicked notification of custom action type 2,
 * parses its custom content as JSON and passes the fields to the shared PushDispatcher instance;
 * register, unregister and set-tag results are ignored.
 */
package com.sydevia.thinker.sm.receiver;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.sydevia.thinker.sm.push.PushDispatcher;
import com.sydevia.thinker.sm.util.AppUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * Receives callbacks from the XG push service. Only deleted tags, notification clicks and shows,
 * and text messages are logged through AppUtils.logDebug. A click of action type 2 hands its
 * custom content (type, cid, data, categoryId) to PushDispatcher.
 */
public class XgNotifactionReceiver extends XGPushBaseReceiver {

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		AppUtils.logDebug("onDeleteTagResult", tagName);

	}

	@Override
	public void onNotifactionClickedResult(Context content,
			XGPushClickedResult cr) {

		AppUtils.logDebug("onNotifactionClickedResult", cr.getNotificationActionType()
				+ "--------------");

		// Nothing is dispatched without both a context and a click result.
		if (content == null || cr == null)
			return;

		// 通知在通知栏被点击啦。。。。。
		// APP自己处理点击的相关动作

		// 自定义处理点击动作
		if (cr.getNotificationActionType() == 2) {
			try {
				// Missing keys fall back to the opt defaults, so {"type":"news"} gives type
				// "news", cid 0, data "" and categoryId 1.
				JSONObject push = new JSONObject(cr.getCustomContent());
				PushDispatcher.instance.setPushData(push.optString("type"), push.optLong("cid"),
						push.optString("data"), push.optInt("categoryId", 1));
			} catch (JSONException e) {
				// On malformed JSON the error is only logged and PushDispatcher is not called.
				AppUtils.logDebug("onNotifactionClickedResult", e.toString());
			}
		}
	}

	@Override
	public void onNotifactionShowedResult(Context contxt, XGPushShowedResult cr) {
		AppUtils.logDebug("onNotifactionShowedResult", cr.getNotificationActionType()
				+ "-----------------");
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult result) {
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// Only the custom content is logged, not the message title or body.
		AppUtils.logDebug("onTextMessage", "--------------------"
				+ message.getCustomContent());
    
	}

	/**
	 * Unregister results are ignored, like register and set-tag results.
	 */
	@Override
	public void onUnregisterResult(Context context, int errorCode) {
	}

}

/*
 * Push notification hook that the application installs only in its main process; it logs each
 * incoming notification, then calls doNotify on it.
 */
package com.sydevia.thinker.sm;

import com.sydevia.thinker.sm.util.AppUtils;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushNotifactionCallback;

class PushNotifyCallback implements XGPushNotifactionCallback {

    final BriefMsgApplication application;

    PushNotifyCallback(BriefMsgApplication application) {
        this.application = application;
    }

    @Override
    public void handleNotify(XGNotifaction xgNotifaction) {
        AppUtils.logDebug("xg notify", ".0-------------------------" + xgNotifaction.toString());
        xgNotifaction.doNotify();
    }
}

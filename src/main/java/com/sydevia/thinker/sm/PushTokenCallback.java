/*
 * Receives the result of the push registration that MainActivity.onCreate starts. On success, the
 * token's string form becomes AppSettings uid, is saved in AppPrefs and is logged. On failure, the
 * code and message are only logged.
 */
package com.sydevia.thinker.sm;

import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;
import com.tencent.android.tpush.XGIOperateCallback;

class PushTokenCallback implements XGIOperateCallback {

    final MainActivity activity;

    PushTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Object o, int p, String msg) {
        AppUtils.logDebug("xg callback", "=== on fail <" + msg + ",p:" + p);
        Logger.log("xg token failed ." + p + "," + msg + "," + o.toString());
    }

    @Override
    public void onSuccess(Object o, int p) {
        AppSettings.instance.uid = o.toString();
        AppPrefs.instance.setXgToken(o.toString());
        AppUtils.logDebug("xg callback", "===" + o.toString());
        Logger.log("xg token..," + o.toString());
    }
}

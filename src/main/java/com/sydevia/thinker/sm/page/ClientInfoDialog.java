/*
 * Shows a dialog listing client identifiers. Each identifier is written to its own TextView and
 * also appended to one comma-separated string of the form
 * "uid:…,channelId:…,xgtoken:…,ver:…,mtaid:…,xgid:…". The uc button passes that string to
 * CopyTextClickListener, and a tap on cm_main triggers DismissClickListener.
 */
package com.sydevia.thinker.sm.page;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.tencent.android.tpush.XGPushConfig;

public class ClientInfoDialog {
      /**
       * Replaced on each show call, so only the latest dialog is referenced.
       */
      Dialog dialog = null;

      public void show(MainActivity activity) {
            this.dialog = new Dialog(activity, R.style.ShareWindow);
            // The layout is inflated from the application context, while the Dialog itself is
            // built on the activity.
            LayoutInflater inflater = LayoutInflater.from(BriefMsgApplication.getAppContext());
            View v = inflater.inflate(R.layout.client_msg, null);
            this.dialog.setContentView(v);
            StringBuffer buff = new StringBuffer();
            TextView txt = (TextView)v.findViewById(R.id.uid);
            // The uid entry comes from AccountManager's getEffectiveTime value, and the channelId
            // entry below comes from AppConstants.versionCode.
            buff.append("uid:").append(AccountManager.instance.getEffectiveTime());
            txt.setText(String.valueOf(AccountManager.instance.getEffectiveTime()));
            txt = (TextView)v.findViewById(R.id.cid);
            txt.setText(String.valueOf(AppConstants.versionCode));
            buff.append(",channelId:").append(AppConstants.versionCode);
            txt = (TextView)v.findViewById(R.id.xgtoken);
            String xgToken = XGPushConfig.getToken(activity);
            txt.setText(xgToken);
            buff.append(",xgtoken:").append(xgToken);
            txt = (TextView)v.findViewById(R.id.vid);
            txt.setText(AppConstants.versionName);
            buff.append(",ver:").append(AppConstants.versionName);
            buff.append(",mtaid:").append("YOUR_MTA_APP_KEY");
            txt = (TextView)v.findViewById(R.id.mtaid);
            txt.setText("YOUR_MTA_APP_KEY");
            buff.append(",xgid:");
            int idIdentifier = AppUtils.getXgAccessId();
            buff.append(idIdentifier);
            txt = (TextView)v.findViewById(R.id.xgid);
            txt.setText(String.valueOf(idIdentifier));
            Button uc = (Button)v.findViewById(R.id.uc);
            uc.setOnClickListener(new CopyTextClickListener(this, activity, buff.toString()));
            v.findViewById(R.id.cm_main).setOnClickListener(new DismissClickListener(this));
            this.dialog.show();
      }
}

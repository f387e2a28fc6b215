/*
 * Confirms the choice made in ReadModeGuideDialog: it stores layout mode 1 and reloads pages only
 * when mode 1 is selected, then closes the dialog and logs the chosen mode.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.Analytics;

class BeginReadClickListener implements View.OnClickListener {
   final ReadModeGuideDialog owner;

   BeginReadClickListener(ReadModeGuideDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if(this.owner.mode == 1) {
         AppSettings.instance.setLayoutMode(1);
         this.owner.page.reloadPages();
      }

      this.owner.dialog.dismiss();
      Analytics.instance.trackEvent("FirstbeginReadMode", "" + this.owner.mode);
   }
}

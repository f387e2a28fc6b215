/*
 * Opens a ReportDialog for ReplySelectDialog's target and closes the menu. Taps are ignored during
 * the enter animation and within 300 ms of the last accepted report tap.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.MainActivity;

class ReportClickListener implements View.OnClickListener {
   final ReplySelectDialog owner;

   ReportClickListener(ReplySelectDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if(!this.owner.animating) {
         this.owner.clickTime = System.currentTimeMillis();
         // lastClickTime starts at 0, so the first tap passes; a tap 200 ms after an accepted one
         // is dropped and does not move the window.
         if(this.owner.clickTime - this.owner.lastClickTime >= 300L) {
            this.owner.lastClickTime = this.owner.clickTime;
            // The report dialog is built from the owner's fields before the menu starts closing,
            // then both animate at once.
            ReportDialog reportDialog = new ReportDialog((MainActivity)this.owner.activityRef.get(), this.owner.id, this.owner.targetId, this.owner.page, this.owner.relateId, this.owner.type);
            this.owner.dismissWithAnimation();
            reportDialog.showWithAnimation();
         }
      }

   }
}

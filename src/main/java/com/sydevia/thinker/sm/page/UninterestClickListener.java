/*
 * Handles the not-interested action of ReplyMoreDialog: it calls the DetailPage's onDisPraise,
 * closes the menu and logs an analytics event, ignoring taps during the enter animation.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class UninterestClickListener implements View.OnClickListener {
   final ReplyMoreDialog owner;

   UninterestClickListener(ReplyMoreDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if(!this.owner.animating) {
         this.owner.page.onDisPraise();
         this.owner.dismissWithAnimation();
         Analytics.instance.trackEvent("dt_replyMoreUninterest", "0");
      }

   }
}

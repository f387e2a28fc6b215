/*
 * Closes ReplySelectDialog with its exit animation when cancel is tapped, ignoring taps while the
 * enter animation runs.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReplySelectCancelClickListener implements View.OnClickListener {
   final ReplySelectDialog owner;

   ReplySelectCancelClickListener(ReplySelectDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if(!this.owner.animating) {
         this.owner.dismissWithAnimation();
      }

   }
}

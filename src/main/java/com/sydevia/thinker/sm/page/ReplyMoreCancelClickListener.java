/*
 * Closes ReplyMoreDialog with its exit animation when Cancel is tapped, ignoring taps while the
 * enter animation runs.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReplyMoreCancelClickListener implements View.OnClickListener {
   final ReplyMoreDialog owner;

   ReplyMoreCancelClickListener(ReplyMoreDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if(!this.owner.animating) {
         this.owner.dismissWithAnimation();
      }

   }
}

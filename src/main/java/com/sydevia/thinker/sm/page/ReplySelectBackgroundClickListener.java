/*
 * Closes ReplySelectDialog with its exit animation when its background view is tapped, but not
 * while its enter animation is still running.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReplySelectBackgroundClickListener implements View.OnClickListener {
   final ReplySelectDialog owner;

   ReplySelectBackgroundClickListener(ReplySelectDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if(!this.owner.animating) {
         this.owner.dismissWithAnimation();
      }

   }
}

/*
 * Closes ReplyMoreDialog with its exit animation when its background view is tapped, but not while
 * the enter animation runs.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReplyMoreBackgroundClickListener implements View.OnClickListener {
   final ReplyMoreDialog owner;

   ReplyMoreBackgroundClickListener(ReplyMoreDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if(!this.owner.animating) {
         this.owner.dismissWithAnimation();
      }

   }
}

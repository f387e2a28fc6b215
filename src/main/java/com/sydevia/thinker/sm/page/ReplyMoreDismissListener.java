/*
 * Closes ReplyMoreDialog's window once its menu exit animation ends, so the dialog disappears only
 * after the animation finishes; start and repeat events are ignored.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class ReplyMoreDismissListener implements Animation.AnimationListener {
   final ReplyMoreDialog owner;

   ReplyMoreDismissListener(ReplyMoreDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      this.owner.dialog.dismiss();
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}

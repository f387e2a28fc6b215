/*
 * Keeps ReplySelectDialog's animating flag in step with its enter animation, true on start and
 * false on end; the menu's click listeners ignore taps while it is true.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class ReplySelectShowListener implements Animation.AnimationListener {
   final ReplySelectDialog owner;

   ReplySelectShowListener(ReplySelectDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      this.owner.animating = false;
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      this.owner.animating = true;
   }
}

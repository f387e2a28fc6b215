/*
 * Detects a double tap on a BasePage view from the time between successive finger releases, then
 * calls onCleanup.
 */
package com.sydevia.thinker.sm.page;

import android.view.MotionEvent;
import android.view.View;

class DoubleTapTouchListener implements View.OnTouchListener {
   final BasePage owner;

   DoubleTapTouchListener(BasePage owner) {
      this.owner = owner;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Action 1 is MotionEvent.ACTION_UP, and other actions leave the timer alone.
      if(event.getAction() == 1) {
         // a second release within 250 ms counts as a double tap
         if(System.currentTimeMillis() - this.owner.startTime < 250L) {
            this.owner.onCleanup();
         }

         this.owner.startTime = System.currentTimeMillis();
      }

      // Returning false leaves the event unconsumed, so the view still handles it normally.
      return false;
   }
}

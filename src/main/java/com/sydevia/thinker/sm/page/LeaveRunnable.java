package com.sydevia.thinker.sm.page;

/**
 * Posted to run the page's leave step later, for example from a handler.
 */
class LeaveRunnable implements Runnable {
   final BasePage owner;

   LeaveRunnable(BasePage owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.onLeave();
   }
}

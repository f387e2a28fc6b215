package com.sydevia.thinker.sm.page;

/**
 * Posted to run the page's shown step later, for example from a handler.
 */
class ShowRunnable implements Runnable {
   final BasePage owner;

   ShowRunnable(BasePage owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.onShown();
   }
}

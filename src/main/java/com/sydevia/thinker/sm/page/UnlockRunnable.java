/*
 * Clears the navigator's busy flag; showPage schedules it one second ahead as a fallback release.
 */
package com.sydevia.thinker.sm.page;

class UnlockRunnable implements Runnable {
      final PageNavigator navigator;

      UnlockRunnable(PageNavigator navigator) {
            this.navigator = navigator;
      }

      @Override
      public void run() {
            this.navigator.busy = false;
      }
}

/*
 * Refreshes whichever page is current when it runs, not when it was posted; showPage posts it
 * after each show.
 */
package com.sydevia.thinker.sm.page;

class RefreshPageRunnable implements Runnable {
      final PageNavigator navigator;

      RefreshPageRunnable(PageNavigator navigator) {
            this.navigator = navigator;
      }

      @Override
      public void run() {
            this.navigator.currentPage.refreshPage();
      }
}

/*
 * Turns drag layout events into navigator actions, reading and changing the navigator's
 * package-level page fields directly.
 */
package com.sydevia.thinker.sm.page;

class PageDragListener implements com.sydevia.thinker.sm.view.DragListener {
      final PageNavigator navigator;

      PageDragListener(PageNavigator navigator) {
            this.navigator = navigator;
      }

      @Override
      public void onSlide(float slideOffset) {
      }

      @Override
      public void onPositionChanged(int position) {
            // With no previous page, or a Main one, the drag ends in goBack without animation. At
            // position 10, the value expandDragLayout slides to, the current page is re-shown
            // after a delay. Any other position re-shows the previous page silently.
            if (this.navigator.lastPage != null) {
                  if (this.navigator.lastPage.getPageType() == PageType.Main) {
                        this.navigator.goBack(false);
                  } else if (position == 10) {
                        this.navigator.currentPage.openDelayed();
                  } else {
                        this.navigator.openPageSilently(this.navigator.lastPage);
                  }
            } else {
                  this.navigator.goBack(false);
            }

      }

      @Override
      public void onPanelOpened(int position) {
            if (this.navigator.currentPage != null) {
                  // Only -1 and 1 are handled; position 1 behaves like the back key.
                  if (position == -1) {
                        this.navigator.currentPage.onAnimationStart();
                  } else if (position == 1) {
                        this.navigator.currentPage.onBackKey();
                  }
            }

      }

      @Override
      public void onPanelClosed(int position) {
            // Closing the panel over a Main page shows the menu page without animation. Elsewhere,
            // a SettingsPage saves its settings before goBack pops it.
            if (this.navigator.getCurrentPageType() == PageType.Main) {
                  this.navigator.showPage(this.navigator.menuPage, false);
            } else {
                  if (this.navigator.currentPage instanceof SettingsPage) {
                        ((SettingsPage)this.navigator.currentPage).saveSettings();
                  }

                  this.navigator.goBack(false);
            }

      }
}

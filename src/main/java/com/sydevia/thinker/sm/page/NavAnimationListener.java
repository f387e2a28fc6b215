/*
 * Completes a navigator transition when the animator reports its end. After an exit animation it
 * detaches the previous page's view, unless that page is a Menu, and forgets the page. After any
 * animation it cancels the fallback unlock and clears busy. After an enter animation it removes
 * the overlay view left by openPageFrom and calls onShown on the current page.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.animation.TransitionListener;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.util.AppUtils;

class NavAnimationListener implements TransitionListener {
      final PageNavigator navigator;

      NavAnimationListener(PageNavigator navigator) {
            this.navigator = navigator;
      }

      @Override
      public void onTransitionEnd(TransitionType anim) {
            AppUtils.logIf(false, "animationEndCallback", anim.toString());
            // The Menu page's view stays in the container, because showPage and goBack route menu
            // display through the drag layout.
            if (!anim.isInto() && this.navigator.previousPage != null && this.navigator.previousPage.getPageType() != PageType.Menu) {
                  this.navigator.container.removeView(this.navigator.previousPage.getRootView());
                  this.navigator.previousPage.getRootView().setVisibility(View.GONE);
                  if (this.navigator.previousPage.isFinished()) {
                        this.navigator.previousPage.onEnterStart();
                        this.navigator.previousPage.onSlideComplete();
                  }

                  this.navigator.previousPage = null;
            }

            AppUtils.logIf(false, "---anim end", " set to false");
            // Removing the pending fallback first stops a leftover one-second timer from clearing
            // busy in the middle of a later transition.
            this.navigator.handler.removeCallbacks(this.navigator.hideRunnable);
            this.navigator.busy = false;
            if (anim.isInto()) {
                  if (this.navigator.overlayView != null) {
                        this.navigator.container.removeView(this.navigator.overlayView);
                        this.navigator.overlayView = null;
                  }

                  this.navigator.currentPage.onShown();
            }

      }
}

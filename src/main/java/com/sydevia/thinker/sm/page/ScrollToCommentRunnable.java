/*
 * Scrolls the detail view to page.pendingCount and checks whether the top of mdView is reached.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.AppUtils;

class ScrollToCommentRunnable implements Runnable {
    final DetailPage page;

    ScrollToCommentRunnable(DetailPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.scrollView.smoothScrollTo(0, page.pendingCount);
        int top = page.mdView.getTop();
        // For example, a pendingCount of 1170 on a 1920 px screen with an mdView top of 1200
        // passes, which sets layoutDone and stops LayoutScrollListener from rescheduling.
        if (page.pendingCount + AppUtils.getCachedScreenHeight() > top) {
            page.layoutDone = true;
            page.bottomBarShown = true;
            page.commentInput.setVisibility(View.VISIBLE);
        }
    }
}

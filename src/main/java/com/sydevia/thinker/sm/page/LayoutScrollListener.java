/*
 * Recomputes the comment scroll target on every layout pass until page.layoutDone is set.
 */
package com.sydevia.thinker.sm.page;

import android.view.ViewTreeObserver;

class LayoutScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DetailPage page;

    LayoutScrollListener(DetailPage parent) {
        page = parent;
    }

    @Override
    public void onGlobalLayout() {
        if (!page.layoutDone) {
            int pos = page.mdView.getTop();
            // An mdView top of 1200 gives a pendingCount of 1170.
            page.pendingCount = pos - 30;
            // Removing the callback before posting it again means only the last layout in a quick
            // burst runs hideMenuRunnable, 500 ms later.
            page.handler.removeCallbacks(page.hideMenuRunnable);
            page.handler.postDelayed(page.hideMenuRunnable, 500L);
        }
    }
}

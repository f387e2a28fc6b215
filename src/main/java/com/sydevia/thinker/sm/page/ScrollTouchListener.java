/*
 * Follows the scroll gestures of the detail page. It records the scroll position at touch down,
 * measures how far the gesture scrolled when it ends, and schedules the settle and bottom checks.
 */
package com.sydevia.thinker.sm.page;

import android.view.MotionEvent;
import android.view.View;

import com.sydevia.thinker.sm.view.TouchHandler;

class ScrollTouchListener implements TouchHandler {
    final DetailPage page;

    ScrollTouchListener(DetailPage page) {
        this.page = page;
    }

    @Override
    public boolean handle(MotionEvent e) {
        int action = e.getAction();
        // Any touch event cancels a visible text selection first.
        if (page.selectStart.getVisibility() == View.VISIBLE) {
            page.cancelTextSelection();
        }
        switch (action) {
            // A down event stores the start position and marks blockCounter with -1 while the
            // gesture is under way.
            case 0:
                page.scrollState = page.scrollView.getScrollY();
                page.blockCounter = -1;
                break;
            case 1:
            case 3:
            case 4:
                // Up, cancel and outside events store the scroll distance. A down at 500 and an up
                // at 650 give 150.
                page.blockCounter = page.scrollView.getScrollY() - page.scrollState;
                page.scrollState = page.scrollView.getScrollY();
                // The bottom check is scheduled only when a comment list exists and no comment
                // load is pending.
                if (page.commentListOffset > 0 && !page.commentPending) {
                    page.handler.postDelayed(new BottomCheckRunnable(this), 1000);
                }
                // Posting loadRunnable again after removing it keeps a single settle check 200 ms
                // after the last gesture.
                page.handler.removeCallbacks(page.loadRunnable);
                page.handler.postDelayed(page.loadRunnable, 200);
                break;
        }
        return true;
    }
}

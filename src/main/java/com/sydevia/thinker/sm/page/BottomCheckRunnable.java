/*
 * Loads more comments once the reader has scrolled close to the end of the detail content.
 * ScrollTouchListener posts it one second after a touch ends.
 */
package com.sydevia.thinker.sm.page;

class BottomCheckRunnable implements Runnable {
    final ScrollTouchListener parent;

    BottomCheckRunnable(ScrollTouchListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // For example, a content height of 3000, a scroll view of 1000 and an offset of 400 give
        // 1550, and any scrollY of 1550 or more triggers loadComments.
        int targetY = parent.page.contentBorder.getHeight() - parent.page.scrollView.getHeight() - parent.page.commentListOffset - 50;
        int scrollY = parent.page.scrollView.getScrollY();
        if (scrollY >= targetY) {
            parent.page.loadComments();
        }
    }
}

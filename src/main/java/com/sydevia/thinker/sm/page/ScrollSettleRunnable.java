/*
 * Decides whether scrolling has stopped by comparing two samples taken 200 ms apart.
 */
package com.sydevia.thinker.sm.page;

class ScrollSettleRunnable implements Runnable {
    final DetailPage page;

    ScrollSettleRunnable(DetailPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        int targetY = page.scrollView.getScrollY();
        // A change below 5 px counts as settled. For example, 800 then 803 calls access$3900 with
        // the position and page.blockCounter, otherwise the position is stored and loadRunnable is
        // posted again.
        if (Math.abs(page.scrollState - targetY) < 5) {
            DetailPage.access$3900(page, targetY, page.blockCounter);
        } else {
            page.scrollState = targetY;
            page.handler.postDelayed(page.loadRunnable, 200L);
        }
    }
}

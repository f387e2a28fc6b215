package com.sydevia.thinker.sm.page;

class ScrollSettleRunnable implements Runnable {
    final DetailPage page;

    ScrollSettleRunnable(DetailPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        int targetY = page.scrollView.getScrollY();
        // Scrolling counts as settled when the offset moved under 5 px since the last check;
        // otherwise it rechecks in 200 ms.
        if (Math.abs(page.imageCounter - targetY) < 5) {
            page.onScrollSettled(targetY, page.blockCounter);
        } else {
            page.imageCounter = targetY;
            page.handler.postDelayed(page.loadRunnable, 200L);
        }
    }
}

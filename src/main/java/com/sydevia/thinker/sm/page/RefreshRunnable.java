/*
 * Posted as a Runnable that just calls page.requestBack.
 */
package com.sydevia.thinker.sm.page;

class RefreshRunnable implements Runnable {
    final DetailPage page;

    RefreshRunnable(DetailPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.requestBack();
    }
}

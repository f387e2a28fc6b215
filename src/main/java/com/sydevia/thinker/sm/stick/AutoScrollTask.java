/*
 * Advances the helper's stick pager by one page each time it runs, but only once items are set.
 */
package com.sydevia.thinker.sm.stick;

// 利用Runnable对象来自动执行切换图片任务
class AutoScrollTask implements Runnable {
    final StickHelper stickHelper;

    AutoScrollTask(StickHelper stickHelper) {
        this.stickHelper = stickHelper;
    }

    @Override
    public void run() {
        if (this.stickHelper.items != null) {
            this.stickHelper.currentPage ++;
            // Wraps at 50000, the adapter's virtual page count once two or more images have
            // loaded.
            if (this.stickHelper.currentPage >= 50000) {
                this.stickHelper.currentPage = 0;
            }
            this.stickHelper.pager.setCurrentItem(this.stickHelper.currentPage);
        }

    }
}

/*
 * Pauses auto scrolling while the user drags the stick pager, resumes it when scrolling stops, and
 * keeps the dots and currentPage in step with the selected page.
 */
package com.sydevia.thinker.sm.stick;

import com.sydevia.thinker.sm.view.FixedViewPager;

class StickPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final StickHelper helper;
    final FixedViewPager parentPager;

    StickPageChangeListener(StickHelper stickHelper, FixedViewPager mvp) {
        this.helper = stickHelper;
        this.parentPager = mvp;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.helper.handler != null) {
            // State 1 is ViewPager dragging and 0 is idle; idle schedules the next AutoScrollTask
            // run 5 seconds out.
            if (state == 1) {
                this.helper.handler.removeCallbacks(this.helper.scrollTask);
            } else if (state == 0) {
                this.helper.handler.postDelayed(this.helper.scrollTask, 5000);
            }

        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (this.helper.adapter.getLoadedCount() >= 1) {
            // Folds the virtual position onto the loaded count; for example, position 7 with 3
            // loaded selects dot 1. Storing position lets auto scroll continue from here.
            int i = position % this.helper.adapter.getLoadedCount();
            this.helper.dotSelector.select(i);
            this.helper.currentPage = position;
            this.parentPager.setTouchIntercept(false);
            this.helper.pager.setIsFirstPage(helper.currentPage == 0);
        }

    }
}

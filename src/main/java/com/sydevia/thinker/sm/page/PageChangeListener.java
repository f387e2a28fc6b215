/*
 * Handles tab changes by winding down the previously selected ContentPage and activating the new
 * one. It updates MainPage.currentIndex between those two steps, then tells the activity and the
 * pager which page is now shown.
 */
package com.sydevia.thinker.sm.page;

import android.support.v4.view.ViewPager;

import com.sydevia.thinker.sm.util.Analytics;

class PageChangeListener implements ViewPager.OnPageChangeListener {

	final MainPage owner;

	PageChangeListener(MainPage page) {
		owner = page;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int idx) {
		if (owner.pages != null) {
			owner.pages[owner.currentIndex].onDestroyPage();
			owner.pages[owner.currentIndex].onRefresh();
			owner.pages[owner.currentIndex].onHide();
			// The index has to change exactly here, after the old page has been shut down and
			// before the new page is set up, because both steps read it.
			owner.currentIndex = idx;
			if (owner.pages[owner.currentIndex] != null) {
				owner.pages[owner.currentIndex].onSelected();
				owner.pages[owner.currentIndex].onShow();
				owner.activity.showPage(owner.currentIndex);
				owner.vp.setIsFirstPage(owner.currentIndex == 0);
				owner.pages[owner.currentIndex].onCleanup2();
			}
			Analytics.instance.trackEvent("pageSelected", "0");
		}

	}

}

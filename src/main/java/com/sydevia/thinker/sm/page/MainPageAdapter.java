/*
 * Supplies the pager's views from MainPage.pages, creating the ContentPage for a position the
 * first time it is needed and reusing it afterwards. The menu entry's type and
 * AppSettings.instance.layoutMode choose the page layout, and the page count stays fixed for the
 * adapter's lifetime.
 */
package com.sydevia.thinker.sm.page;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.f.pagelist.PageType;
import com.sydevia.thinker.sm.f.pagelist.ContentPage;
import com.sydevia.thinker.sm.model.ThemeEntry;

class MainPageAdapter extends PagerAdapter {

	final MainPage owner;
	private final int pageCount;

	public MainPageAdapter(MainPage page, int count) {
		owner = page;
		pageCount = count;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	/**
	 * Type 1 uses the title layout when layoutMode is 2 and the brief layout when it is 1, while
	 * type 2 always uses the title layout; any other type or layout mode creates nothing, so the
	 * slot must already hold a page before the calls below.
	 */
	public View createPage(ViewGroup group, int category) {
		ThemeEntry entry = AppSettings.instance.menuItems[category];
		switch (entry.type) {
		case 1:
			if (owner.pages[category] == null) {
				owner.pages[category] = null;
				switch (AppSettings.instance.layoutMode) {
				case 2:
					owner.pages[category] = new ContentPage(owner.activity, null, entry.name, entry.id, PageType.TP_TITLE, owner.vp);
					break;
				case 1:
					owner.pages[category] = new ContentPage(owner.activity, null, entry.name, entry.id, PageType.TP_BRIEF, owner.vp);
					break;

				}

			}
			break;
		case 2:
			if (owner.pages[category] == null)
				owner.pages[category] = new ContentPage(owner.activity, null, entry.name, entry.id, PageType.TP_TITLE, owner.vp);
			break;
		default:
			break;
		}
		owner.pages[category].setVisibility(View.VISIBLE);
		// Only the currently selected position receives onSelected when its view is built.
		if (category == owner.currentIndex) {
			owner.pages[category].onSelected();
		}
		View page = owner.pages[category].getView();

		// detach first in case the view is still attached to the container
		{
			group.removeView(page);
		}
		group.addView(page);
		page.invalidate();
		return page;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPage(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// The item objects are the page views themselves, so an identity comparison is enough.
		return view == (View) obj;
	}
}

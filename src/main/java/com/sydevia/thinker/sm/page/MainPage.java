/*
 * Hosts the home screen: a themed tab indicator above a view pager that shows one ContentPage per
 * entry in AppSettings.instance.menuItems. createView builds and themes the views and then calls
 * applyCategories, which rebuilds the tabs, the pages array and the adapter from menuItems.
 * loadData queues a category request whose answer comes back through CategoryTaskListener into
 * setCategories, which replaces menuItems and reapplies them only when the list differs.
 * MainPageAdapter shares the pages array and currentIndex and fills the pages lazily, while
 * PageChangeListener moves currentIndex and drives the lifecycle calls of the old and new pages.
 */
package com.sydevia.thinker.sm.page;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.proto.CategoryInfo;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.f.pagelist.ContentPage;
import com.sydevia.thinker.sm.drawable.HomeMenuDrawables;
import com.sydevia.thinker.sm.model.ThemeEntry;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.view.BorderRelativeLayout;
import com.sydevia.thinker.sm.view.FixedViewPager;
import com.sydevia.thinker.sm.view.PageIndicator;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.PageIndicatorStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.RelativeBorderStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.List;

public class MainPage extends BasePage implements ResultListener {
	FixedViewPager vp;
	private MainPageAdapter adapter = null;
	/**
	 * Holds one slot per menu entry, and each slot stays null until MainPageAdapter instantiates
	 * that position; the whole array is replaced each time applyCategories runs with menuItems
	 * present.
	 */
	ContentPage[] pages = null;
	/**
	 * Written only by setCategories: it becomes true after a forced apply and false after an
	 * unforced one, and while it is true unforced updates are skipped.
	 */
	private boolean hasLoaded = false;
	private PageIndicator indicator = null;

	public MainPage(MainActivity act) {
		super(act, null);
	}

	// true when the app was left more than five minutes ago
	private boolean isSessionExpired() {
		// A stored value of zero or less, such as the -1 that onAttach writes, never counts as
		// expired.
		long time = AppSettings.instance.getLastSyncTime();
		Logger.log("exit time:" + time + ",ctime:" + System.currentTimeMillis());
		// 300000 ms is five minutes; for example, a time stored six minutes ago gives 360000 >
		// 300000, so the session counts as expired.
		if (time > 0 && (System.currentTimeMillis() - time > 300000))
			return true;
		return false;
	}

	private void applyCategories() {
		// When there are no menu items, or createView has not yet found the indicator, nothing is
		// rebuilt, but initialized2 is still set below so loadData does not call this again.
		if (AppSettings.instance.menuItems != null && indicator != null) {
			ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
			// Four or more entries give the indicator its content width, while up to three entries
			// stretch it across the parent.
			if (AppSettings.instance.menuItems.length > 3)
				layoutParams.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
			else
				layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
			indicator.setLayoutParams(layoutParams);

			indicator.removeAllTabs();
			for (int i = 0; i < AppSettings.instance.menuItems.length; i++) {
				indicator.addTab(AppSettings.instance.menuItems[i].title);
			}
			indicator.setOnPageChangeListener(pageChangeListener);

			// The fresh array and adapter drop every existing ContentPage, so the new adapter
			// recreates pages on demand; the adapter's count is fixed when it is constructed, so
			// it has to be rebuilt whenever menuItems changes.
			pages = new ContentPage[AppSettings.instance.menuItems.length];
			adapter = new MainPageAdapter(this, AppSettings.instance.menuItems.length);
			vp.setAdapter(adapter);

			// The indicator is notified last, once both the tabs and the adapter are in place.
			indicator.notifyDataSetChanged();
		}
		initialized2 = true;
	}

	private boolean initialized2 = false;

	/**
	 * The task's listener is a CategoryTaskListener, so the category result reaches setCategories
	 * through it and not through this page's own onResult.
	 */
	private void requestCategoryList() {
		CategoryTaskListener c = new CategoryTaskListener(this);
		SyncTask task = new SyncTask();
		task.listener = c;
		task.command = Command.GetCategoryList;
		MessageCache.instance.enqueue(task);
	}

	@Override
	protected void closePage() {
		PageNavigator.instance.openMenu();
	}

	@Override
	protected View createView(int title) {
		// A null layout ends creation early, before indicator or vp are assigned.
		View view = inflateLayout(R.layout.content_main);
		if (view == null)
			return null;
		ImageLoader.instance.init();

		indicator = (PageIndicator) view.findViewById(R.id.indicator);

		vp = (FixedViewPager) view.findViewById(R.id.fv);
		ViewStyle vs = new ViewStyle(vp);
		vs.setBackgroundColor(new ThemeColor(Color.WHITE, 0xff252525));
		bindTheme(vp, vs);

		// The indicator is linked to the pager before applyCategories gives the pager its adapter.
		indicator.setViewPager(vp);
		PageIndicatorStyle indicatorTheme = new PageIndicatorStyle(indicator);
		indicatorTheme.setUnderLineStartColor(activity.getResources().getColor(R.color.indicator_text_select),
				activity.getResources().getColor(R.color.indicator_text_select_night));
		indicatorTheme.setUnderLineEndColor(Color.TRANSPARENT, Color.TRANSPARENT);
		indicatorTheme.setTextNormalColor(activity.getResources().getColor(R.color.indicator_text_select),
				activity.getResources().getColor(R.color.indicator_text_select_night));
		indicatorTheme.setTextSelectedColor(activity.getResources().getColor(R.color.indicator_text_unselect),
				activity.getResources().getColor(R.color.indicator_text_unselect_night));
		bindTheme(indicator, indicatorTheme);

		BorderRelativeLayout rlBack = (BorderRelativeLayout) view.findViewById(R.id.indicator_back);
		RelativeBorderStyle relativeBorderTheme = new RelativeBorderStyle(rlBack);
		relativeBorderTheme.setBackgroundColor(new ThemeColor(activity, R.color.main_indicator_back, R.color.main_indicator_back_night));
		relativeBorderTheme.setBorderColor(new ThemeColor(activity, R.color.main_indicator_color, R.color.main_indicator_color_night));
		bindTheme(rlBack, relativeBorderTheme);

		LinearLayout llBack = (LinearLayout) view.findViewById(R.id.indicator_left);
		ViewStyle viewTheme = new ViewStyle(llBack);
		viewTheme.setBackgroundResource(new ThemeDrawable(R.drawable.mask_left, R.drawable.mask_left_night));
		bindTheme(llBack, viewTheme);
		llBack = (LinearLayout) view.findViewById(R.id.indicator_right);
		viewTheme = new ViewStyle(llBack);
		viewTheme.setBackgroundResource(new ThemeDrawable(R.drawable.mask_right, R.drawable.mask_right_night));
		bindTheme(llBack, viewTheme);

		// The root view is sized to the full screen, with the pair's first value used as width and
		// its second as height.
		Pair<Integer, Integer> size = AppUtils.getScreenSize(activity);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size.first, size.second);
		view.setLayoutParams(lp);

		// Runs once the indicator and pager exist; if menuItems is already known the tabs appear
		// now, and otherwise they appear when setCategories receives a list.
		applyCategories();

		ImageView imgTitle = (ImageView) view.findViewById(R.id.main_title_desc);
		ThemeDrawable tb = new ThemeDrawable(R.drawable.title_desc, R.drawable.title_desc_night);
		ImageStyle imgTheme = new ImageStyle(imgTitle);
		imgTheme.setImageResource(tb);
		bindTheme(imgTitle, imgTheme);

		return view;
	}

	@Override
	protected int getTitleResId() {
		return R.string.title;
	}

	@Override
	protected int getBackIcon() {
		return R.drawable.home_menu_selector;
	}

	@Override
	protected ImageStyle createRightButtonTheme(ImageView img) {
		ImageStyle imgTheme = new ImageStyle(img);
		imgTheme.setImageResource(new ThemeDrawable(R.drawable.main_refresh_selector, R.drawable.main_refresh_night_selector));
		return imgTheme;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView img) {
		RedDotImageStyle redDotImageStyle = new RedDotImageStyle(img);
		redDotImageStyle.setRedDotColorStart(new ThemeColor(0xffff0000, 0xff7c2d20));
		redDotImageStyle.setRedDotColorEnd(new ThemeColor(0xffffffff, 0xffac7971));
		HomeMenuDrawables drawables = new HomeMenuDrawables();
		redDotImageStyle.setImageDrawable(new ThemeDrawable(drawables.dayDrawable(activity), drawables.nightDrawable(activity)));
		return redDotImageStyle;
	}

	@Override
	protected String getPageName() {
		return "mainpage";
	}

	/**
	 * A single listener instance is reattached to the indicator on every rebuild in
	 * applyCategories.
	 */
	private final ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

	@Override
	protected void loadData() {
		// The request is queued first, and applyCategories runs here only if createView never
		// reached it.
		requestCategoryList();
		if (!initialized2)
			applyCategories();
		// The read-mode guide is shown at most once, because the preference is set right after the
		// dialog is shown.
		if (!AppPrefs.instance.isReadModeSelected()) {
			new ReadModeGuideDialog(this).show();
			AppPrefs.instance.setReadModeSelected();
		}
	}

	@Override
	public void onResult(int arg1, long arg2, Command arg3, Object arg4) {
	}

	/**
	 * Looks the page up by category id rather than by position, and does nothing when the id is
	 * unknown or that page has not been created yet.
	 */
	public void updatePageTime(long timestamp, int pageIndex) {
		ContentPage page = this.getPageById(pageIndex);
		if (page != null) {
			page.refreshItem(timestamp);
		}
	}

	@Override
	public void onCacheEvent(long arg0, int arg1, RequestType arg2, Object arg3) {
	}

	public void onProgress(long arg0, int arg1, int arg2) {
	}

	@Override
	public void onResult(Object arg0) {
	}

	/**
	 * Pages are re-themed only when pkg or night is set, while provider alone just clears the
	 * flags; if pages is still null, the method returns before the flags are cleared.
	 */
	public void refreshPages(boolean pkg, boolean night, boolean provider) {
		if (pkg || night) {
			if (pages == null)
				return;
			for (int i = 0; i < pages.length; i++) {
				if (pages[i] != null)
					pages[i].onThemeChange();
			}
		}
		AppSettings.instance.setShowFlags(false, false, false);
	}

	/**
	 * Converts the list into ThemeEntry items, each placed at the category's own index, and
	 * compares them with the current menuItems; only on a difference does it store them, clear the
	 * loaded pages and rebuild the tabs. It returns true when nothing changed or the list was
	 * skipped, that is, when the list is null or empty, or was already loaded and force is false.
	 */
	public synchronized boolean setCategories(List<CategoryInfo> list, boolean force) {
		boolean same = true;
		if ((force || !hasLoaded) && list != null && list.size() != 0) {
			ThemeEntry[] entries = new ThemeEntry[list.size()];
			for (int i = 0; i < list.size(); i++) {
				CategoryInfo c = (CategoryInfo) list.get(i);
				ThemeEntry e = new ThemeEntry();
				e.id = c.getId();
				e.name = c.getName();
				e.title = c.getTitle();
				e.type = c.getType().getNumber();
				// Entries are placed by the category's index, not by list position, so an index at
				// or beyond the list size throws, and an index that no category uses leaves a null
				// slot.
				entries[c.getIndex()] = e;
				// same stays true only while every item matches the stored entry at its index in
				// id, name, title and type; a null menuItems array, or one too short for the
				// index, makes it false.
				same = same
						&& (AppSettings.instance.menuItems == null ? false : (c.getIndex() >= AppSettings.instance.menuItems.length ? false : (AppSettings.instance.menuItems[c.getIndex()].id == e.id
								&& AppSettings.instance.menuItems[c.getIndex()].name.equals(e.name)
								&& AppSettings.instance.menuItems[c.getIndex()].title.equals(e.title) && AppSettings.instance.menuItems[c.getIndex()].type == e.type)));
			}
			// A length difference alone counts as a change, for example three stored entries
			// against four received.
			if (AppSettings.instance.menuItems == null || AppSettings.instance.menuItems.length != entries.length)
				same = false;
			if (!same) {
				AppSettings.instance.menuItems = entries;
				AppSettings.instance.clearLoadedPages();
				hasLoaded = force;
				applyCategories();
			}
		}
		return same;
	}

	/**
	 * A linear search by category id; the slot it returns may still be null until the adapter
	 * creates that page.
	 */
	public ContentPage getPageById(int category) {
		int index = -1;
		if (AppSettings.instance.menuItems != null) {
			for (int i = 0; i < AppSettings.instance.menuItems.length; i++) {
				if (AppSettings.instance.menuItems[i].id == category) {
					index = i;
					break;
				}
			}
			return index < 0 ? null : pages[index];
		}
		return null;
	}

	@Override
	public boolean canSlideBack() {
		return false;
	}

	@Override
	public PageType getPageType() {
		return PageType.Main;
	}

	@Override
	public void onEnterStart() {
		if (pages != null && pages[currentIndex] != null) {
			pages[currentIndex].onRefresh();
		}
	}

	@Override
	public void onAttach() {
		if (pages != null && pages[currentIndex] != null) {
			pages[currentIndex].onCleanup2();
			pages[currentIndex].onShow();
		}
		// After more than five minutes away, the loaded-page records are cleared and the visible
		// page reloads its data.
		if (isSessionExpired()) {
			AppSettings.instance.clearLoadedPages();
			if (pages != null && pages[currentIndex] != null)
				pages[currentIndex].reloadData();
		}
		// Resetting the time to -1 keeps isSessionExpired false until a new time is stored.
		AppSettings.instance.setLastSyncTime(-1L);
	}

	@Override
	public void finishPage() {
		this.activity.exitApp();
	}

	@Override
	protected void onPrepare() {
		pages[currentIndex].onDetach();
		Analytics.instance.trackEvent("mainRight", "0");
	}

	@Override
	public boolean allowSlide() {
		return false;
	}

	@Override
	public void applyTheme() {
		super.applyTheme();
		if (pages != null) {
			for (int i = 0; i < pages.length; i++) {
				if (pages[i] != null)
					pages[i].onThemeChange();
			}
		}
	}

	/**
	 * Does nothing until both menuItems and pages exist; otherwise it rebuilds everything from
	 * menuItems and then reselects currentIndex on the new adapter.
	 */
	public void reloadPages() {
		if (AppSettings.instance.menuItems == null || pages == null)
			return;
		applyCategories();
		vp.setCurrentItem(currentIndex);
	}

	/**
	 * Re-themes this page first, then asks each page already created to apply its own theme.
	 */
	public void onSuspend() {
		applyTheme();
		if (pages != null) {
			for (int i = 0; i < pages.length; i++) {
				if (pages[i] != null)
					pages[i].applyTheme();
			}
		}
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	/**
	 * The selected tab position, used to index pages; MainPageAdapter reads it and
	 * PageChangeListener writes it.
	 */
	int currentIndex = 0;
}

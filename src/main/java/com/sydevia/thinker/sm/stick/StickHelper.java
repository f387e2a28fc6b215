/*
 * Builds and drives a horizontally paged strip of stick items, with images, inside a host page.
 * setData keeps only unexpired items and binds them to a StickPagerAdapter. Each image comes from
 * ImageCache at once, or from a FileRequest whose answer StickLoadCallback matches through
 * pendingLoads. AutoScrollTask, StickPageChangeListener and the adapter share currentPage, handler
 * and scrollTask to move the pager every 5000 ms. refreshIcons restyles every registered view when
 * the day/night setting changes, and release drops the view, handler and host references.
 */
package com.sydevia.thinker.sm.stick;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.a.a.proto.FileType;
import com.a.a.proto.StickType;
import com.a.a.proto.StickItem;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.BitmapUtils;
import com.sydevia.thinker.sm.image.DecodeResult;
import com.sydevia.thinker.sm.image.DecodeStatus;
import com.sydevia.thinker.sm.image.ImageCache;
import com.sydevia.thinker.sm.interact.FileRequest;
import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.ArticleContent;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.push.FixedScroller;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.view.DotSelectorView;
import com.sydevia.thinker.sm.view.FixedViewPager;
import com.sydevia.thinker.sm.view.style.DotSelectorStyle;
import com.sydevia.thinker.sm.view.style.ViewStyle;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * 顶层内容辅助类
 */
public class StickHelper {
	private static Integer lock = new Integer(0);
	/**
	 * Unexpired StickItems from the last successful setData, in display order; each adapter slot
	 * and click index points into this list.
	 */
	List items = null;
	private View root = null;
	FixedViewPager pager = null;
	DotSelectorView dotSelector = null;
	int currentPage = 0;
	Handler handler = null;
	BasePage host = null;
	int itemWidth = 0;
	int sidePadding = 0;
	/**
	 * Both icon tables are indexed by StickType.getNumber(); slot 0 holds no drawable.
	 */
	int[] dayIcons = {0, R.drawable.stick_hot, R.drawable.stick_subject, R.drawable.stick_event};
	int[] nightIcons = {0, R.drawable.stick_hot_night, R.drawable.stick_subject_night, R.drawable.stick_event_night};
	/**
	 * Maps a type number to the last icon view created for it, so later pages of the same type
	 * replace earlier entries.
	 */
	Hashtable iconViews = new Hashtable();
	StickPagerAdapter adapter = null;
	private Article stickData = null;
	private boolean running = false;
	private boolean dataSet = false;
	int stickType = 1;
	/**
	 * Maps a request id to a Pair of item index and image key, until StickLoadCallback consumes
	 * it.
	 */
	Hashtable pendingLoads = new Hashtable();
	private long requestId = 0;
	/**
	 * Default 640x360 ratio used to size the pager height from the item width.
	 */
	private int targetWidth = 640;
	private int targetHeight = 360;
	/**
	 * Every view styled here or by the adapter, mapped to its ViewStyle so that refreshIcons can
	 * restyle it.
	 */
	Hashtable viewHelpers = new Hashtable(); // viewStyleHelper
	private ContentListener loadCallback = new StickLoadCallback(this);

	// 利用Runnable对象来自动执行切换图片任务
	Runnable scrollTask = new AutoScrollTask(this);

	public StickHelper(Handler handler, BasePage container, int stickType,
			FixedViewPager mvp) {
		// 重新配置下背景图比例
		// 重新计算目前的宽高比例
		root = LayoutInflater.from(BriefMsgApplication.getAppContext()).inflate(
				R.layout.stick_item, null);
		// root为stickpage的内容
		pager = (FixedViewPager) root.findViewById(R.id.stick_img);
		pager.setIsFirstPage(false);
		pager.setParent(mvp);
		this.stickType = stickType;
		host = container;
		// Overrides the default ratio only when both settings are positive, using pageIndex as
		// width and totalCount as height.
		if (AppSettings.instance.totalCount > 0
				&& AppSettings.instance.pageIndex > 0) {
			targetWidth = AppSettings.instance.pageIndex;
			targetHeight = AppSettings.instance.totalCount;
		}
		// 改变图片动画，默认是slide，改成降速动画
		try {
			// Swaps ViewPager's private scroller by reflection so page changes decelerate over 700
			// ms; if this fails, the default scroller stays.
			Field f = ViewPager.class.getDeclaredField("mScroller");
			f.setAccessible(true);
			FixedScroller scroller = new FixedScroller(pager.getContext(),
					new DecelerateInterpolator(5));
			f.set(pager, scroller);
			scroller.setDuration(700);
		} catch (Exception ignored) {
		}
		this.handler = handler;
		dotSelector = (DotSelectorView) root.findViewById(R.id.stick_count);
		DotSelectorStyle dss = new DotSelectorStyle(dotSelector);
		dss.refresh();
		viewHelpers.put(dotSelector, dss);
		pager.setOnPageChangeListener(new StickPageChangeListener(this, mvp));
		// Uses the same -99999 marker that getStickData gives its placeholder article id.
		root.setId(-99999);
		// Width comes from the first element of the settings pair, and the height is scaled from
		// it by the target ratio.
		itemWidth = (int) (Integer) AppSettings.instance.getPair().first;
		int targetItemHeight = BitmapUtils.scaleHeight(itemWidth, targetWidth,
				targetHeight);
		// 设置stickpager的layout参数
		ViewGroup.LayoutParams lp = pager.getLayoutParams();
		lp.height = targetItemHeight;
		lp.width = itemWidth;

		pager.setLayoutParams(lp);
	}

	private void requestImage(String key, long callbackId) {
		FileRequest fr = new FileRequest(
				AccountManager.instance.getEffectiveTime(), loadCallback,
				FileType.FT_IMG);
		fr.setFilePath(key);
		fr.request(callbackId);
	}

	public void release() {
		if (handler != null) {
			handler.removeCallbacks(scrollTask);
		}
		adapter = null;
		pager = null;
		host = null;
		handler = null;
		dataSet = false;
	}

	/**
	 * Returns true only for a CT_FILE item whose parsed data id equals the given id; any other
	 * type never matches.
	 */
	public boolean hasFile(long id) {
		boolean ret = false;
		if (items != null) {
			int i = 0;
			int icount = items.size();
			while (i < icount) {
				StickItem stick = (StickItem) items.get(i);
				if (stick.getType() == StickType.CT_FILE
						&& DateUtils.parseLong(stick.getDataId()) == id) {
					return true;
				}
				i++;
			}
		}
		return ret;
	}

	/**
	 * A call with refresh false proceeds only while dataSet is false; after a refresh call, such
	 * calls are skipped until release. Returns false for a null or empty list, when no item is
	 * unexpired, or when any exception is thrown.
	 */
	public synchronized boolean setData(List list, boolean refresh) {
		boolean ret = true;
		if (refresh || !dataSet) {
			dataSet = refresh;
			try {
				if (list != null && list.size() != 0) {
					// 过滤掉过期专栏再展示
					items = new ArrayList();
					int i = 0;
					int icount = list.size();
					while (i < icount) {
						// End times are compared in seconds, so an item whose end time equals the
						// current second is kept.
						long timestamp = System.currentTimeMillis() / 1000;
						StickItem stickData = (StickItem) list.get(i);
						if (stickData.getEndTime() >= timestamp) {
							items.add(stickData);
						}
						i++;
					}
					if (items == null || items.size() <= 0) {
						ret = false;
					}
					// Seeds request ids from the clock; each image request takes the next id, so
					// ids within one call are unique.
					requestId = System.currentTimeMillis();
					if (items != null && items.size() > 0) {
						if (adapter == null) {
							adapter = new StickPagerAdapter(this);
							pager.setAdapter(adapter);
						} else {
							adapter.reset();
						}
						for (int index = 0; index < items.size(); index++) {
							StickItem sticks = (StickItem) items
									.get(index);
							// A cache hit binds the bitmap at once; on OOM the image is skipped
							// with no request, and any other status starts a network load.
							DecodeResult dr = ImageCache.instance.get(sticks.getImage(), 2);
							if (dr.status == DecodeStatus.OK) {
								adapter.setBitmap(index, dr.bitmap);
							} else if (dr.status != DecodeStatus.OOM) {
								pendingLoads.put(this.requestId, new Pair<Integer, String>(index, sticks.getImage()));
								long j = this.requestId;
								this.requestId = j + 1;
								this.requestImage(sticks.getImage(), j);
							}
						}
						adapter.notifyDataSetChanged();
					}
					AppUtils.logDebug("set return", "*** == ret:" + ret);
				} else {
					ret = false;
				}
			} catch (Exception e) {
				AppUtils.logDebug("StickHelper.setdata", e.toString());
				ret = false;
			}
		}
		return ret;
	}

	public Article getStickData() {
		// Lazily builds one placeholder article with id -99999 and returns the same instance
		// afterwards.
		if (stickData == null) {
			stickData = new Article();
			ArticleContent meta = new ArticleContent();
			meta.id = -99999L;
			stickData.info = meta;
		}
		return stickData;
	}

	public boolean isRunning() {
		return this.running;
	}

	public View getView() {
		return this.root;
	}

	/**
	 * Needs at least one decoded bitmap, not just items.
	 */
	public boolean hasItems() {
		return this.items != null && adapter != null
				&& adapter.getLoadedCount() > 0;
	}

	public void stopAutoScroll() {
		if (items == null || items.size() == 0) {
			return;
		}
		handler.removeCallbacks(scrollTask);
	}

	/**
	 * Removing before posting leaves at most one pending scrollTask from this call, and the first
	 * move comes 5 seconds later.
	 */
	public void startAutoScroll() {
		if (items == null || items.size() == 0) {
			return;
		}
		pager.setCurrentItem(currentPage);
		handler.removeCallbacks(scrollTask);
		handler.postDelayed(scrollTask, 5000);
	}

	/**
	 * First restyles all registered views, then swaps each stored icon between the night and day
	 * tables based on the vip setting.
	 */
	public void refreshIcons() {
		Iterator iterator = viewHelpers.keySet().iterator();
		while (iterator.hasNext()) {
			((ViewStyle) viewHelpers.get((View) iterator.next()))
					.refresh();
		}
		iterator = iconViews.keySet().iterator();
		while (iterator.hasNext()) {
			Integer type = (Integer) iterator.next();
			ImageView imageView;
			if (AppSettings.instance.vip) {
				(imageView = (ImageView) iconViews.get(type))
						.setImageResource(nightIcons[type
								.intValue()]);
			} else {
				(imageView = (ImageView) iconViews.get(type))
						.setImageResource(dayIcons[type
								.intValue()]);
			}
		}
	}

	public void pause() {
		running = false;
	}

}

/*
 * Abstract base for a pull-to-refresh content list. Subclasses supply the adapter, item lookup and
 * loading, and this class wires the list view, themes and gestures and sends server requests.
 * Requests report to taskListener (a ContentTaskListener) and cache commands report to
 * eventListener (a ContentEventListener). Both call back into this object's package-visible fields
 * and abstract methods, so those fields act as state shared between the three. bindView must run
 * before any method that touches refreshListView, listView or refreshCountView.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.proto.StickType;
import com.a.a.proto.RequestType;
import com.a.a.proto.StickItem;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.interact.GetContentRequest;
import com.sydevia.thinker.sm.interact.CheckContentTask;
import com.sydevia.thinker.sm.interact.StickRequest;
import com.sydevia.thinker.sm.interact.GetNewContentIdTask;
import com.sydevia.thinker.sm.interact.TextImageContentRequest;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.stick.StickHelper;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.view.FixedViewPager;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentPresenter {

	/**
	 * Set by ContentTaskListener from a new-id response: the reported new count here and the
	 * number of ids actually received in loadedCount.
	 */
	protected int contentCount = 0;
	protected int loadedCount = 0;
	protected String title = null;
	protected MainActivity activity = null;
	protected BasePage host = null;
	/**
	 * Stays null until the first sticky data arrives through either listener, so every use in this
	 * class checks for null.
	 */
	protected StickHelper loader = null;
	protected int pageType;
	protected FixedViewPager viewPager = null;
	protected PullToRefreshListView refreshListView;
	private ILoadingLayout topLoadingLayout = null;
	private ILoadingLayout bottomLoadingLayout = null;

	private boolean unusedFlag2 = false;

	/**
	 * Used as the request id on CheckContent tasks that ContentTaskListener enqueues.
	 */
	protected final int NO_ID = -989898;
	protected boolean visible = false;

	ScaleAnimation hintAnimation = null;
	/**
	 * refresh sets this to 1, and ContentTaskListener copies it into the retryCount of the
	 * SaveContentId task.
	 */
	protected int loadMode = 0;
	/**
	 * 2 * 60 * 60 * 1000 = 7,200,000 ms, two hours. autoRefresh compares the time since the saved
	 * exit time against it.
	 */
	protected final long refreshIntervalMillis = 2 * 60 * 60 * 1000;
	/**
	 * ScrollListener keeps this up to date: it is true when the visible rows reach within three
	 * rows of the end.
	 */
	protected boolean nearBottom = false;
	final private int NO_VIEW_ID = -9900;
	protected ListView listView = null;
	/**
	 * Set by showNoMoreFooter. While it is true, pull-up loads stop and the refresh modes leave
	 * out PULL_FROM_END.
	 */
	protected boolean noMoreHistory = false;

	private TextStyle countTint = null;
	private TextStyle emptyTint = null;
	protected ListStyle listTint = null;
	protected TextView refreshCountView = null;
	private int unusedFlag = 0;
	protected Handler handler = null;
	/**
	 * Both listeners are created during field initialisation and hold this presenter, so they read
	 * and write its fields directly.
	 */
	protected ContentListener taskListener = new ContentTaskListener(this);
	protected ResultListener eventListener = new ContentEventListener(this);

	/**
	 * Holds (first visible position, top offset of that row), captured by ScrollListener when a
	 * touch scroll begins.
	 */
	protected Pair scrollPosition = null;
	protected boolean enabled = true;
	/**
	 * Set to this in the constructor. ItemClickListener checks its runtime type to choose the
	 * header offset.
	 */
	ContentPresenter self = null;
	/**
	 * ScrollListener sets this to true only when there are more items than fit on screen.
	 * showNoMoreFooter adds the footer only in that case.
	 */
	boolean showFooter = true;
	/**
	 * Set by refresh. When it is false, an empty new-id response still shows the count hint.
	 */
	boolean hasPulled = false;
	protected boolean fromPullRefresh = false;
	protected boolean initialized = false;
	protected boolean paused = false;

	@SuppressWarnings("rawtypes")
	void handleItems(List items) {
		// Only file and subject items are loaded. Their data id string is parsed to a long first.
		for (int i = 0; i < items.size(); i++) {
			StickItem item = (StickItem) items.get(i);
			if (item.getType() == StickType.CT_FILE || item.getType() == StickType.CT_SUBJECT) {
				loadById(DateUtils.parseLong(item.getDataId()));
			}
		}
	}

	/**
	 * ContentTaskListener calls this when a new-id response reports stick state 1. The result
	 * comes back as GETSTICK.
	 */
	final void fetchStickFeed() {
		StickRequest task = new StickRequest(AccountManager.instance.getEffectiveTime(), taskListener);
		task.setStickType(pageType);
		task.request(System.currentTimeMillis());
	}

	/**
	 * Posted 2000 ms after the count hint appears, to start its shrink animation.
	 */
	private Runnable hideCountTask = new HintAnimationTask(this);

	public ContentPresenter(BasePage page, int type, FixedViewPager pager) {
		host = page;
		activity = page.getActivity();
		pageType = type;
		viewPager = pager;
		// The handler is bound to the activity's main looper, so posted tasks run on the UI
		// thread.
		handler = new Handler(activity.getMainLooper());
		self = this;
	}

	// ---------- Abstract methods ----------//

	protected abstract long getItemId(int index);
	public abstract View createView(Activity activity);
	protected abstract void refreshContent();
	protected abstract void onProgress(int current, int total);
	protected abstract void onEvent(int result, long requestId, Command action, Object data);
	protected abstract void onResult(long contentId);
	protected void onResult(long contentId, int result, RequestType requestType, Object data) {
	}
	public abstract void setData(Object data);
	protected abstract void loadListAt(ArrayList contentIds, long start);
	protected abstract int getItemType(int position);
	protected abstract void clearContent();
	protected abstract void loadById(long id);
	protected abstract BaseAdapter createAdapter();
	public abstract void removeItem(long id);
	protected abstract ArrayList getCurrentItems();
	protected abstract int getNextOffset();
	protected abstract void onPrepare();
	public abstract void releaseLoader();

	// -----------------------------------//

	public void bindView(View v) {
		// The bound view must contain main_list and refresh_count. BOTH lets users pull from the
		// top for new content and from the bottom for history, and each end gets its own label
		// proxy so the two can be themed separately.
		refreshListView = (PullToRefreshListView) v.findViewById(R.id.main_list);
		refreshListView.setMode(Mode.BOTH);
		topLoadingLayout = refreshListView.getLoadingLayoutProxy(true, false);
		topLoadingLayout.setPullLabel("下拉刷新", Mode.PULL_FROM_START);
		topLoadingLayout.setReleaseLabel("放开后刷新", Mode.PULL_FROM_START);

		bottomLoadingLayout = refreshListView.getLoadingLayoutProxy(false, true);
		bottomLoadingLayout.setPullLabel("上拉加载历史", Mode.PULL_FROM_END);
		bottomLoadingLayout.setReleaseLabel("放开后加载", Mode.PULL_FROM_END);
		bottomLoadingLayout.setLoadingDrawable(host.getActivity().getResources().getDrawable(R.drawable.arrow_down), Mode.PULL_FROM_END);

		// Runs after both proxies are assigned. Before that it skips them because they are null.
		applyLoadingTheme();
		refreshListView.setOnRefreshListener(new RefreshListener(this));

		refreshListView.setOnItemClickListener(new ItemClickListener(this));

		refreshListView.setScrollingWhileRefreshingEnabled(true);
		// The scroll and touch listeners go on the inner ListView, not on the pull-to-refresh
		// wrapper.
		listView = refreshListView.getRefreshableView();
		listView.setOnScrollListener(new ScrollListener(this));
		listView.setOnTouchListener(new PageTouchListener(this));

		refreshCountView = (TextView) v.findViewById(R.id.refresh_count);
		ThemeColor back = new ThemeColor(host.getActivity(), R.color.content_tips_back_color, R.color.refresh_count_back_night);
		ThemeColor txt = new ThemeColor(host.getActivity(), R.color.refresh_count_txt, R.color.refresh_count_txt_night);
		countTint = new TextStyle(refreshCountView);
		countTint.setBackgroundColor(back);
		countTint.setTextColor(txt);
		countTint.refresh();

		listTint = new ListStyle(listView);
		ThemeColor listBack = new ThemeColor(android.R.color.white, -14803426);
		listTint.setBackgroundColor(listBack);

		// Subclass hook. It runs before the list style is refreshed.
		setupExtras();
		listTint.refresh();
	}

	// ---------- Content load/refresh ----------//

	protected void requestList(ArrayList ids) {
		// Page types up to 1 use GetContentRequest, and higher types use TextImageContentRequest.
		// Both send request id -9999L and report to taskListener.
		if (pageType <= 1) {
			GetContentRequest listReq = new GetContentRequest(AccountManager.instance.getEffectiveTime(), taskListener);
			listReq.setContentParams(ids, pageType);
			listReq.request(-9999L);
		} else {
			TextImageContentRequest listReq = new TextImageContentRequest(AccountManager.instance.getEffectiveTime(), taskListener, ids, pageType);
			listReq.request(-9999L);
		}
	}

	protected void saveList(ArrayList items, boolean stickTop) {
		CheckContentTask saveTask = new CheckContentTask(AccountManager.instance.getEffectiveTime(), taskListener);
		saveTask.setParams(pageType, items, stickTop);
		saveTask.request(System.currentTimeMillis());
		// Marks the page as loaded as soon as the check is sent, which autoRefresh reads later.
		AppSettings.instance.markPageLoaded(pageType);
	}

	public void refreshFromServer(boolean refresh, boolean beginTs, boolean autoRefresh) {
		// Passes null ids, so only the stored stick version goes with the request.
		refresh(refresh, beginTs, autoRefresh, null);
	}

	public void refresh(boolean refresh, boolean beginTs, boolean autoRefresh, ArrayList ids) {
		GetNewContentIdTask task = new GetNewContentIdTask(AccountManager.instance.getEffectiveTime(), taskListener);
		task.setOptions(pageType, refresh, beginTs, autoRefresh);
		// Sends the stored stick version so the response can report a stick state. The saved stamp
		// comes from a previous GETSTICK result.
		task.setIdsAndCursor(ids, AppPrefs.instance.getStickVersion(pageType));
		// Both values are set before the request is sent, because the task listener reads them
		// when the response arrives.
		hasPulled = refresh;
		loadMode = 1;
		task.request(System.currentTimeMillis());
		// The exit time saved here is the start of the two-hour window that autoRefresh measures.
		AppPrefs.instance.setExitTime(pageType);
	}

	protected boolean onListTouch(View v, MotionEvent e) {
		return false;
	}
	
	protected void showRefreshCount(int count) {
		if (count > 0) {
			// The text is built as the found prefix, then the count, then the suffix. A count of 0
			// or less uses the not-found string instead.
			refreshCountView.setText(host.getActivity().getString(R.string.refresh_find) + count
															+ host.getActivity().getString(R.string.refresh_count));
		} else {
			refreshCountView.setText(host.getActivity().getString(R.string.refresh_not_find));
		}

		// While the hint is up, only pull-up is allowed, or nothing once history has run out.
		// restoreRefresh puts the wider modes back.
		if (noMoreHistory) {
			refreshListView.setMode(Mode.DISABLED);
		} else {
			refreshListView.setMode(Mode.PULL_FROM_END);
		}
		refreshCountView.setVisibility(View.VISIBLE);
		if (hintAnimation == null) {
			// Built once and reused. It scales the height from 1 to 0 around the top edge, so the
			// hint collapses upward over 200 ms.
			hintAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
			hintAnimation.setDuration(200);
			hintAnimation.setAnimationListener(new PageAnimationListener(this));
		}

		handler.postDelayed(hideCountTask, 2000);
	}

	protected boolean hasLoadedItem(long contentId) {
		if (loader != null) {
			// Returns true only when a loader exists and it reports the id as one of its files.
			if (loader == null || loader.hasFile(contentId)) {
				return true;
			}
		}

		return false;
	}

	protected void setupExtras() {
	}

	protected void checkLoginState() {
		// ContentEventListener calls this first for every command result.
		host.hideLoading();
	}

	protected View createEmptyView() {
		TextView v = new TextView(host.getActivity());
		ThemeColor back = new ThemeColor(-657931, -14606047);
		ThemeColor txt = new ThemeColor(-6842473, -11842741);
		emptyTint = new TextStyle(v);
		emptyTint.setBackgroundColor(back);
		emptyTint.setTextColor(txt);
		emptyTint.refresh();
		// A 60 dp full-width footer with NO_VIEW_ID as its id.
		v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AppUtils.dipToPx(host.getActivity(), 60.0f)));
		v.setGravity(Gravity.CENTER);
		v.setText("没有更多历史内容了");
		v.setId(NO_VIEW_ID);
		return v;
	}

	protected int getFirstItemTop() {
		// Returns 0 when the list has no children yet.
		View firstChild = listView.getChildAt(0);
		int top = 0;
		if (firstChild != null) {
			top = firstChild.getTop();
		}
		return top;
	}

	public StickHelper getLoader() {
		return loader;
	}

	public void disableStatusUpdates() {
		ImageLoader.instance.setSkipCache(false);
	}

	protected void showNoMoreFooter() {
		// Ends any running gesture and leaves pull-from-start as the only mode. The footer is
		// added only when showFooter is set.
		noMoreHistory = true;
		refreshListView.onRefreshComplete();
		refreshListView.setMode(Mode.PULL_FROM_START);
		if (showFooter) {
			listView.addFooterView(createEmptyView());
		}
	}

	protected void requestStick() {
		// Reads sticky items through the cache. The result goes to eventListener, which fills the
		// loader.
		SyncTask stickTask = new SyncTask();
		stickTask.listener = eventListener;
		stickTask.priority = pageType;
		stickTask.command = Command.GetStick;
		MessageCache.instance.enqueue(stickTask);
	}

	protected void restoreRefresh() {
		// Puts back the mode that showRefreshCount narrowed, and hides the hint right away.
		if (noMoreHistory) {
			refreshListView.setMode(Mode.PULL_FROM_START);
		} else {
			refreshListView.setMode(Mode.BOTH);
		}

		refreshCountView.clearAnimation();
		refreshCountView.setVisibility(View.GONE);
	}

	protected void cancelRefreshHint() {
		// Removes the pending hide task so it does not animate a view that is already hidden.
		handler.removeCallbacks(hideCountTask);
		refreshCountView.clearAnimation();
		refreshCountView.setVisibility(View.GONE);
	}

	public void autoRefresh() {
		// Does nothing until bindView has run and the subclass returns an adapter.
		if (refreshListView == null || createAdapter() == null) {
			return;
		} else {
			long lastRefreshTimestamp = AppPrefs.instance.getExitTime(pageType);
			boolean hasTask = AppSettings.instance.isPageLoaded(pageType);
			// Example: an exit time 3 hours ago gives 10,800,000 ≥ 7,200,000, so a full refresh
			// runs with the spinner shown. An exit time 30 minutes ago only refreshes if the page
			// was never marked loaded.
			if ((System.currentTimeMillis() - lastRefreshTimestamp) >= refreshIntervalMillis) {
				if (!hasTask) {
					// A page not yet marked loaded sends its current item ids and is then marked,
					// so the next call takes the other branch.
					refresh(true, false, true, getCurrentItems());
					AppSettings.instance.markPageLoaded(pageType);
				} else {
					refreshFromServer(true, false, true);
				}
				refreshListView.setRefreshing(true);
			} else {
				if (!hasTask) {
					refresh(true, false, false, getCurrentItems());
					AppSettings.instance.markPageLoaded(pageType);
				}
			}
		}
	}

	public void onThemeChange() {
		// Every style object that exists is refreshed, then the subclass content is redrawn in the
		// new theme.
		listTint.refresh();
		countTint.refresh();
		if (loader != null) {
			loader.refreshIcons();
		}
		if (emptyTint != null) {
			emptyTint.refresh();
		}
		applyLoadingTheme();
		setupExtras();
		refreshContent();
	}

	public void forceRefresh() {
		refreshFromServer(false, false, true);
		refreshListView.setRefreshing(true);
	}

	public void pauseLoader() {
		if (loader != null) {
			loader.pause();
		}
	}

	public void resumeLoader() {
		if (loader != null) {
			loader.startAutoScroll();
		}
	}

	private void applyLoadingTheme() {
		Resources res = host.getActivity().getResources();

		if (topLoadingLayout != null) {
			// When the vip setting is on, the top layout gets the darker colors and the night
			// arrow drawable. Otherwise it gets the light ones.
			if (AppSettings.instance.vip) {
				((LoadingLayoutProxy) topLoadingLayout).setBackColor(0xff212121);
				((LoadingLayoutProxy) topLoadingLayout).setTextColor(0xff4b4b4b);
				topLoadingLayout.setLoadingDrawable(res.getDrawable(R.drawable.arrow_down_night), Mode.PULL_FROM_START);
			} else {
				((LoadingLayoutProxy) topLoadingLayout).setBackColor(0xfff4f4f4);
				((LoadingLayoutProxy) topLoadingLayout).setTextColor(0xff979797);
				topLoadingLayout.setLoadingDrawable(res.getDrawable(R.drawable.arrow_down), Mode.PULL_FROM_START);
			}
		}

		if (bottomLoadingLayout != null) {
			// The bottom layout follows the same rule, using the upward arrow drawables.
			if (AppSettings.instance.vip) {
				((LoadingLayoutProxy) bottomLoadingLayout).setBackColor(0xff212121);
				((LoadingLayoutProxy) bottomLoadingLayout).setTextColor(0xff4b4b4b);
				bottomLoadingLayout.setLoadingDrawable(res.getDrawable(R.drawable.arrow_up_night), Mode.PULL_FROM_END);
			} else {
				((LoadingLayoutProxy) bottomLoadingLayout).setBackColor(0xfff4f4f4);
				((LoadingLayoutProxy) bottomLoadingLayout).setTextColor(0xff979797);
				bottomLoadingLayout.setLoadingDrawable(res.getDrawable(R.drawable.arrow_up), Mode.PULL_FROM_END);
			}
		}
	}
}

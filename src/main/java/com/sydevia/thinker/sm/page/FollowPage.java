/*
 * Shows the user's followed entries in a pull-up-to-refresh list, requesting them through
 * GetFollowRequest and appending each GETFOLLOW reply in onCacheEvent. onPrepare toggles an edit
 * mode, which slides in an edit bar, adds a footer row to the adapter and lets rows be selected.
 * The listener classes in this package read and write the page's package-private fields (adapter,
 * editing, allSelected, hasSelection, emptyTips) directly, so these act as shared state. Unfollow
 * and mark-read send a request and also update the adapter straight away, and their replies are
 * handled in onCacheEvent.
 */
package com.sydevia.thinker.sm.page;

import android.content.res.Resources;
import android.util.Pair;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.proto.FollowListResult;
import com.a.a.proto.PageRequest;
import com.a.a.proto.RequestType;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.interact.FollowByCidRequest;
import com.sydevia.thinker.sm.interact.GetFollowRequest;
import com.sydevia.thinker.sm.interact.ReadNewContentByCidTask;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentInfo;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.RelativeBorderStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.ArrayList;
import java.util.List;

public class FollowPage extends BasePage {
	/**
	 * A fresh instance is created each time the page is shown. In edit mode its count includes one
	 * footer row.
	 */
	FollowListAdapter adapter;
	private PullToRefreshListView pullRefreshList;
	/**
	 * True while the edit bar is shown. FollowAnimationListener copies it into the adapter's
	 * select mode.
	 */
	boolean editing = false;
	private RelativeLayout editBar = null;
	TextView emptyTips = null;
	private ListView listView = null;
	private RelativeLayout allSelectLayout = null;
	private RelativeLayout middleLayout = null;
	private RelativeLayout deleteLayout = null;
	private TextView allSelectText;
	private boolean selectAllPending = false;
	private ImageView allSelectImage = null;
	/**
	 * Shared with the click listeners: allSelected drives the select-all label, and hasSelection
	 * drives the delete button's look. enterEditMode resets both to false.
	 */
	boolean allSelected = false, hasSelection = false;
	private final int colorNormal = 0xff979797;
	private final int colorSelected = 0x80979797;
	private ImageView middleImage;
	private TextView middleText;
	private ImageView deleteImage;
	private TextView deleteText;
	/**
	 * Styles the list background. It is created in createView, so onShown and applyTheme need
	 * createView to have run first.
	 */
	private ListStyle emptyViewHelper = null;

	public FollowPage(MainActivity activity, BasePage parent) {
		super(activity, parent);
		// The page is kept alive, so loadData returns early and the list is rebuilt in onShown
		// instead.
		keepAlive = true;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView imageView) {
		return null;
	}

	@Override
	protected String getPageName() {
		return "follow";
	}

	@Override
	protected int getBackIcon() {
		return R.drawable.main_menu_selector;
	}

	@Override
	public boolean canSlideBack() {
		return false;
	}

	@Override
	public PageType getPageType() {
		return PageType.MenuPage;
	}

	@Override
	protected int getTitleResId() {
		return R.string.menu_attention;
	}

	@Override
	public TransitionType getEnterAnimation() {
		return TransitionType.SYNCMENU_INTO;
	}

	@Override
	public TransitionType getExitAnimation() {
		return TransitionType.SYNCMENU_OUT;
	}

	/**
	 * Back while editing leaves edit mode instead of closing the page, because onPrepare toggles
	 * the mode.
	 */
	@Override
	public void finishPage() {
		if (!editing)
			super.finishPage();
		else
			onPrepare();
	}

	@Override
	protected boolean needsLoading() {
		return true;
	}

	@Override
	protected void loadData() {
		if (keepAlive) {
			return;
		}
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	@Override
	public boolean allowSlide() {
		return false;
	}

	@Override
	public void onShown() {
		// Once shown, a kept-alive page swaps in a fresh adapter and reloads, so it shows a new
		// list rather than stale selection state.
		if (!keepAlive)
			return;
		adapter = new FollowListAdapter(activity, this, 2, emptyViewHelper);
		listView.setAdapter(adapter);
		emptyTips.setVisibility(View.GONE);
		pullRefreshList.setVisibility(View.VISIBLE);
		// Pull mode is restored here because onCacheEvent turns pulling off once a type 1 reply
		// arrives with entries already listed.
		pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		// The new adapter is empty, so this first request goes out with header 0.
		requestFollowList();
	}

	@Override
	public void applyTheme() {
		applyLoadingTheme();
		emptyViewHelper.refresh();
		super.applyTheme();
	}

	private ILoadingLayout loadingLayout = null;

	/**
	 * Recolours the pull-up loading layout. With vip set it uses the darker palette and the night
	 * arrow, otherwise the light ones. It does nothing until createView has created the layout.
	 */
	private void applyLoadingTheme() {
		if (loadingLayout == null)
			return;
		Resources res = activity.getResources();
		if (loadingLayout == null)
			return;
		if (AppSettings.instance.vip) {
			((LoadingLayoutProxy) loadingLayout).setBackColor(0xff212121);
			((LoadingLayoutProxy) loadingLayout).setTextColor(0xff4b4b4b);
			loadingLayout.setLoadingDrawable(
					res.getDrawable(R.drawable.arrow_up_night),
					Mode.PULL_FROM_END);
		} else {
			((LoadingLayoutProxy) loadingLayout).setBackColor(0xfff4f4f4);
			((LoadingLayoutProxy) loadingLayout).setTextColor(0xff979797);
			loadingLayout.setLoadingDrawable(res.getDrawable(R.drawable.arrow_up),
					Mode.PULL_FROM_END);
		}
	}

	@Override
	protected View createView(int c) {
		// The view is built once and reused; later calls return the cached root.
		if (getRootView() != null)
			return getRootView();
		ImageLoader.init();
		View v = inflateLayout(R.layout.favorite);
		allSelectImage = (ImageView) v.findViewById(R.id.allSelectImage);
		ImageStyle allSelectImageStyle = new ImageStyle(
				allSelectImage);
		// Each ThemeDrawable and ThemeColor pairs a normal value with a night value, matching the
		// _night drawables.
		allSelectImageStyle.setImageResource(new ThemeDrawable(
				R.drawable.allselected_pressed,
				R.drawable.allselected_pressed_night));
		bindTheme(allSelectImage, allSelectImageStyle);
		allSelectText = (TextView) v.findViewById(R.id.allSelectText);
		ThemeColor c2 = new ThemeColor(0xff979797,
				0xff4b4b4b);
		TextStyle allSelectTextStyle = new TextStyle(
				allSelectText);
		allSelectTextStyle.setTextColor(c2);
		bindTheme(allSelectText, allSelectTextStyle);

		middleImage = (ImageView) v.findViewById(R.id.middle_img);

		middleText = (TextView) v.findViewById(R.id.middleText);
		TextStyle middleTextTheme = new TextStyle(
				middleText);
		middleTextTheme.setTextColor(c2);
		bindTheme(middleText, middleTextTheme);

		deleteText = (TextView) v.findViewById(R.id.deleteText);

		pullRefreshList = (PullToRefreshListView) v
				.findViewById(R.id.pull_refresh_list);
		pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		// Only the end (pull-up) loading layout is fetched, matching PULL_FROM_END. The two labels
		// below are its pull and release captions.
		loadingLayout = pullRefreshList.getLoadingLayoutProxy(false,
				true);
		loadingLayout.setPullLabel("上拉刷新", Mode.PULL_FROM_END);
		loadingLayout.setReleaseLabel("放开后刷新", Mode.PULL_FROM_END);
		// The refresh, item-click and select-all listeners each hold this page and change its
		// fields directly.
		pullRefreshList.setOnRefreshListener(new FollowRefreshListener(this));
		pullRefreshList
				.setOnLastItemVisibleListener(new FollowLastItemListener(this));
		pullRefreshList.setOnItemClickListener(new FollowItemClickListener(this));
		pullRefreshList.setEmptyView(createImageView());

		emptyTips = (TextView) v.findViewById(R.id.empty_tips);
		ThemeColor bk = new ThemeColor(0xfff4f4f4,
				0xff212121);
		ThemeColor tc = new ThemeColor(0xff979797,
				0xff4b4b4b);
		TextStyle emptyTipsTheme = new TextStyle(emptyTips);
		emptyTipsTheme.setBackgroundColor(bk);
		emptyTipsTheme.setTextColor(tc);
		bindTheme(emptyTips, emptyTipsTheme);

		editBar = (RelativeLayout) v.findViewById(R.id.edit_bar);
		RelativeBorderStyle editBarTheme = new RelativeBorderStyle(
				editBar);
		editBarTheme.setBackgroundColor(new ThemeColor(0xf2ffffff, 0xff181818));
		editBarTheme.setBorderColor(new ThemeColor(0xffe4e4e4, 0xff252525));
		bindTheme(editBar, editBarTheme);

		// Rows live in the inner ListView, whose attached children are animated by enterEditMode
		// and exitEditMode.
		listView = (ListView) pullRefreshList.getRefreshableView();

		middleLayout = (RelativeLayout) v.findViewById(R.id.middle_layout);
		middleLayout.setOnClickListener(new ReadClickListener(this));
		middleLayout.setVisibility(View.VISIBLE);
	
		deleteText.setText(R.string.cancel_attention);
		deleteImage = (ImageView) v.findViewById(R.id.delete_img);
		deleteImage.setImageResource(R.drawable.attention);
		deleteLayout = (RelativeLayout) v.findViewById(R.id.delete_layout);
		deleteLayout.setOnClickListener(new DeleteClickListener(this));
		allSelectLayout = (RelativeLayout) v
				.findViewById(R.id.allSelectImage_layout);
		allSelectLayout.setOnClickListener(new FollowSelectAllClickListener(this));
		ViewStyle contentViewTheme = new ViewStyle(
				v);
		contentViewTheme.setBackgroundColor(new ThemeColor(
				0xffffffff, 0xff1e1e1e));
		bindTheme(v, contentViewTheme);
		TextStyle titleRightTextTheme = new TextStyle(
				titleRightText);
		titleRightTextTheme.setTextColor(new ThemeColor(0xfff22200, 0xff7c2d20));
		bindTheme(titleRightText, titleRightTextTheme);

		emptyViewHelper = new ListStyle(listView);
		ThemeColor listBackTheme = new ThemeColor(android.R.color.white, 0xff1e1e1e);
		emptyViewHelper.setBackgroundColor(listBackTheme);
		return v;
	}

	/**
	 * If nothing is selected it only shows a toast, and if no entries are unread it sends no
	 * request. Otherwise it moves each unread entry to the top by id and redraws the list. It then
	 * sends the selected ids, and the READNEWCONTENTBYCID reply clears the unread marks.
	 */
	public void markSelectedRead() {
		ArrayList<Pair<Long, String>> unreadItems = adapter.getUnreadItems();
		ArrayList<Pair<Long, String>> selectedIds = adapter
				.getSelectedIdsAndTypes();
		if (selectedIds == null || selectedIds.size() == 0) {
			AppUtils.showShortToast("没有选择");
			return;
		}
		if (unreadItems.size() == 0)
			return;
		for (Pair<Long, String> item : unreadItems) {
			adapter.moveToTop(item.first);
		}
		adapter.notifyDataSetChanged();
		ReadNewContentByCidTask readTask = new ReadNewContentByCidTask(
				AccountManager.instance.getEffectiveTime(), callback, selectedIds);
		readTask.request(System.currentTimeMillis());
	}

	final void requestFollowList() {
		// header is 1 when the adapter already holds entries and 0 when it is empty. Example: the
		// first load, with an empty adapter, sends 0; a pull-up after 20 entries sends 1.
		boolean header = adapter.getCount() > 0;
		GetFollowRequest r = new GetFollowRequest(
				AccountManager.instance.getEffectiveTime(), callback, header ? 1 : 0);
		r.request(System.currentTimeMillis());
	}

	/**
	 * b true gives the pressed icon and opaque grey text. b false gives the plain icon and text at
	 * alpha 0x80, which is half transparent, to show there is nothing to delete. Each new style is
	 * refreshed at once and then bound to its view.
	 */
	public void updateDeleteButton(boolean b) {
		ThemeColor textColor;
		ThemeDrawable imageColor;
		if (b) {
			imageColor = new ThemeDrawable(R.drawable.delete_pressed,
					R.drawable.delete_pressed_night);
			textColor = new ThemeColor(0xff979797,
					0xff4b4b4b);

			ImageStyle imageStyle = new ImageStyle(
					deleteImage);
			imageStyle.setImageResource(imageColor);
			imageStyle.refresh();
			bindTheme(deleteImage, imageStyle);

			TextStyle textTheme = new TextStyle(deleteText);
			textTheme.setTextColor(textColor);
			textTheme.refresh();
			bindTheme(deleteText, textTheme);

		} else {
			imageColor = new ThemeDrawable(R.drawable.delete,
					R.drawable.delete_night);
			textColor = new ThemeColor(0x80979797,
					0x804b4b4b);
			ImageStyle imageStyle = new ImageStyle(
					deleteImage);
			imageStyle.setImageResource(imageColor);
			imageStyle.refresh();
			bindTheme(deleteImage, imageStyle);
			TextStyle textTheme = new TextStyle(
					deleteText);
			textTheme.setTextColor(textColor);
			textTheme.refresh();
			bindTheme(deleteText, textTheme);
		}
	}

	/**
	 * Shows the unselect-all caption while everything is selected, and the select-all caption
	 * otherwise.
	 */
	public void setAllSelectText(boolean b) {
		if (b) {
			allSelectText.setText(R.string.allUnSelected);
		} else {
			allSelectText.setText(R.string.allSelected);
		}
	}

	/**
	 * Toggles edit mode, then brings the label, delete button and adapter select mode in line with
	 * the flags. The adapter's select mode is set again when the edit-bar animation ends.
	 */
	@Override
	protected void onPrepare() {
		if (!editing) {
			enterEditMode();
		} else {
			exitEditMode();
		}
		setAllSelectText(allSelected);
		updateDeleteButton(hasSelection);
		adapter.setSelectMode(editing);
		adapter.notifyDataSetChanged();
		Analytics.instance.trackEvent("at_followRight", "0");
	}

	private void enterEditMode() {
		editing = true;
		// Selection starts empty each time edit mode is entered.
		allSelected = hasSelection = false;
		editBar.setVisibility(View.VISIBLE);
		setTitleRightText(R.string.cancel);
		// The footer becomes the adapter's last index, which the item-click and select-all code
		// skip.
		adapter.addFooter();
		Animation anim = AnimationUtils.loadAnimation(activity,
				R.anim.edit_bar_in);
		anim.setAnimationListener(listener);
		editBar.setVisibility(View.VISIBLE);
		editBar.startAnimation(anim);

		// Each visible row's title slides in from 35 dp to the left over 300 ms, while its select
		// icon fades in over 800 ms. Example: at a density of 2, 35 dp is 70 px, so the slide runs
		// from -70 to 0.
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setDuration(800);
		int leftPixels = AppUtils.dipToPx(activity, 35);
		int left = leftPixels * -1;
		TranslateAnimation transAnim = new TranslateAnimation(left, 0, 0, 0);
		transAnim.setDuration(300);
		// Only children currently attached to the ListView are animated.
		for (int i = 0; i < listView.getChildCount(); i++) {
			View v = listView.getChildAt(i);
			View content = v.findViewById(R.id.title_main);
			View selectIcon = v.findViewById(R.id.select_icon);
			if (content != null)
				content.startAnimation(transAnim);
			if (selectIcon != null)
				selectIcon.startAnimation(alpha);
		}
	}

	private void exitEditMode() {
		editing = false;
		// The adapter's selection is cleared here; allSelected and hasSelection are reset by
		// enterEditMode the next time edit mode is entered.
		adapter.clearSelection();
		editBar.setVisibility(View.GONE);
		// Removing the footer makes getCount() the plain entry count again, which
		// DeleteClickListener relies on.
		adapter.removeFooter();
		setRightButtonIcon(R.drawable.follow_list_edit);
		Animation anim = AnimationUtils.loadAnimation(activity,
				R.anim.edit_bar_out);
		anim.setAnimationListener(listener);
		editBar.setVisibility(View.GONE);
		// Fill-after keeps the edit bar at the animation's final frame after the animation ends.
		anim.setFillAfter(true);
		editBar.startAnimation(anim);
		int leftPixels = AppUtils.dipToPx(activity, 35);
		// Rows reverse the entry animation: titles slide from 35 dp right back to their resting
		// place, and select icons fade out over 150 ms.
		AlphaAnimation alpha = new AlphaAnimation(1, 0);
		alpha.setDuration(150);
		TranslateAnimation transAnim = new TranslateAnimation(leftPixels, 0,
				0, 0);
		transAnim.setDuration(300);
		for (int i = 0; i < listView.getChildCount(); i++) {
			View v = listView.getChildAt(i);
			View content = v.findViewById(R.id.title_main);
			View selectIcon = v.findViewById(R.id.select_icon);
			if (content != null)
				content.startAnimation(transAnim);
			if (selectIcon != null)
				selectIcon.startAnimation(alpha);
		}
	}

	/**
	 * Shared by both edit-bar animations; it applies the editing flag to the adapter when each one
	 * ends.
	 */
	private final Animation.AnimationListener listener = new FollowAnimationListener(this);

	/**
	 * Dispatches replies by event type, and the loading indicator is hidden first for every event.
	 */
	@Override
	protected void onCacheEvent(long id, int type, RequestType event,
			Object pushObj) {
		int idx = 0;
		hideLoading();
		switch (event) {
		case GETFOLLOW:
			// Completes the pull gesture whatever the outcome.
			pullRefreshList.onRefreshComplete();
			// Type 0 appends the returned entries, so successive pull-ups grow the list. The edit
			// button appears only when the reply holds at least one entry.
			if (type == 0) {
				FollowListResult fc = (FollowListResult) pushObj;
				List<PageRequest> source = fc.getItems();
				if (source.size() != 0) {
					setRightButtonVisible(true);
					setRightButtonIcon(R.drawable.follow_list_edit);
				}
				for (idx = 0; idx < source.size(); idx++) {
					ContentInfo item = ContentConverter.fromPageRequest(source
							.get(idx));
					adapter.addItem(item);
				}
				adapter.notifyDataSetChanged();
			} else if (type == 1) {
				if (adapter.getCount() > 0) {
					pullRefreshList.onRefreshComplete();
					pullRefreshList.setMode(Mode.DISABLED);
				} else {
					emptyTips.setVisibility(View.VISIBLE);
					emptyTips.setText(R.string.empty_follow_tips);
					setRightButtonVisible(false);
					pullRefreshList.setVisibility(View.GONE);
				}
			}
			break;
		case FOLLOWBYCID:
			// Type 2 means failure here and in the next case, and any other type is taken as
			// success. The entries were already removed in cancelFollow, so a failure only shows a
			// toast.
			if (type != 2) {
				AppUtils.showShortToast("已取消关注");
				adapter.notifyDataSetChanged();
			} else {
				AppUtils.showShortToast("取消关注失败");
			}
			break;
		case READNEWCONTENTBYCID:
			if (type != 2) {
				adapter.clearUnreadMarks();
				adapter.notifyDataSetChanged();
			} else {
				AppUtils.showShortToast("操作失败");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sends one unfollow request for all selected ids. Without waiting for the reply, it removes
	 * those entries from the adapter and marks each one unfollowed in ShareManager by the pair's
	 * second value. onPrepare then toggles edit mode off. The analytics event is logged even when
	 * nothing is selected.
	 */
	final void cancelFollow() {
		ArrayList<Pair<Long, String>> selectedIds = adapter
				.getSelectedIdsAndTypes();
		if (selectedIds != null && selectedIds.size() != 0) {
			FollowByCidRequest req = new FollowByCidRequest(
					AccountManager.instance.getEffectiveTime(), callback);
			req.setFollowByCidParams(
					-1, AppSettings.instance.uid, selectedIds);
			req.request(System.currentTimeMillis());
			ArrayList<Pair<Long, String>> items = adapter.getSelectedItems();
			for (Pair<Long, String> item : items) {
				ShareManager.instance.setFollowed(item.second, false);
				adapter.removeById(item.first);
			}
			adapter.notifyDataSetChanged();
			onPrepare();
		} else {
			AppUtils.showShortToast("没有选择");
		}
		Analytics.instance.trackEvent("at_cancelFollow", "0");
	}
}

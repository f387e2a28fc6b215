/*
 * Shows the user's favorites as a list that loads more on pull-up, with an edit mode for selecting
 * and deleting several items. createView builds the views once and wires the click and refresh
 * listeners of this package, which read and write the package-private adapter, editMode,
 * allSelected, hasSelection and emptyTips fields directly. onShown queues a GetFavoriteList
 * request through MessageCache, and onResult(int, ...) appends the returned items and keeps lastId
 * as the cursor for the next request. onPrepare toggles edit mode on each call, and finishPage
 * leaves edit mode rather than closing while editing. onResult(Object) reacts to content events by
 * removing rows or fetching one item to insert at the top.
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

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.model.ContentEvent;
import com.sydevia.thinker.sm.model.ContentInfo;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.BorderRelativeLayout;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.RelativeBorderStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.ArrayList;

public class FavoritePage extends BasePage implements ResultListener {

	/**
	 * Package-private so DeleteCollectClickListener can show it once the last favorite is deleted.
	 */
	TextView emptyTips = null;

	private PullToRefreshListView refreshList;

	private RelativeLayout selectAllLayout;// select all and allSelected
	// button
	private RelativeLayout deleteLayout; // delete and delete hint

	private TextView selectAllText;
	private TextView deleteText;
	private ImageView deleteImage;

	private BorderRelativeLayout editBar;

	private ListView listView;

	/**
	 * Shared with the listeners, which change its selection and rows directly; replaced by
	 * loadData whenever keepAlive is true.
	 */
	FollowListAdapter adapter;

	private final int listType = 0;
	/**
	 * Sent as the request's sentTime and replaced by the first value of every GetFavoriteList
	 * result; it is never reset back to -1.
	 */
	private long lastId = -1;// lastId = -1:first, >= 0: next

	/**
	 * Read by FavoriteItemClickListener to choose between toggling selection and opening an item.
	 */
	boolean editMode;

	boolean allSelected;// true:allSelected
	private ImageView selectAllImage;
	private final boolean refreshable = true;

	boolean hasSelection;// true:selection exist

	private final int normalTextColor = 0xff979797;
	/**
	 * Same grey as normalTextColor at about half opacity (alpha 0x80), used for the delete text
	 * while nothing is selected.
	 */
	private final int deleteTextColor = 0x80979797;

	private ILoadingLayout pullLayout;

	private ListStyle listStyle;

	/**
	 * One listener instance serves both the edit bar's in and out animations.
	 */
	private final Animation.AnimationListener animationListener = new EditBarAnimationListener(this);

	public FavoritePage(com.sydevia.thinker.sm.MainActivity activity,
			BasePage parentPage) {
		super(activity, parentPage);
		// keepAlive decides whether loadData builds a fresh adapter and whether onShown asks for
		// the list again.
		keepAlive = true;
	}

	/**
	 * Entering edit mode clears both selection flags, so onPrepare then shows the select-all text
	 * and dimmed delete buttons. Rows slide in from 35dp to the left over 300 ms while their
	 * selection icons fade in over 800 ms.
	 */
	private void startEditMode() {
		editMode = true;
		allSelected = false;
		hasSelection = false;
		editBar.setVisibility(View.VISIBLE);

		setTitleRightText(R.string.cancel);
		adapter.addFooter();
		final Animation bar_in_anim = AnimationUtils.loadAnimation(activity,
				R.anim.edit_bar_in);
		bar_in_anim.setAnimationListener(animationListener);
		editBar.setVisibility(View.VISIBLE);
		editBar.startAnimation(bar_in_anim);

		final float intoDuration = 300;
		final float edit_icon_animation_duration = 800;

		AlphaAnimation showIcons = new AlphaAnimation(0, 1);
		showIcons.setDuration((long) edit_icon_animation_duration);

		// Negative so each title starts left of its resting place and slides right into it.
		int distance = -AppUtils.dipToPx(activity, 35);

		TranslateAnimation tanimation = new TranslateAnimation(distance, 0, 0,
				0);
		tanimation.setDuration((long) intoDuration);

		// Only row views currently attached to the ListView are animated; rows bound later appear
		// without animation.
		for (int i = 0; i < listView.getChildCount(); ++i) {
			View childItem = listView.getChildAt(i);

			View movePart = childItem.findViewById(R.id.title_main);
			View iconPart = childItem.findViewById(R.id.select_icon);

			if (movePart != null)
				movePart.startAnimation(tanimation);

			if (iconPart != null)
				iconPart.startAnimation(showIcons);
		}
	}

	/**
	 * Mirror of startEditMode: selection is cleared and the footer removed, the bar animates out,
	 * titles slide back from 35dp to the right over 300 ms and the icons fade out over 150 ms.
	 */
	private void endEditMode() {
		editMode = false;
		adapter.clearSelection();
		editBar.setVisibility(View.GONE);
		adapter.removeFooter();
		setRightButtonIcon(R.drawable.follow_list_edit);

		final Animation bar_out_anim = AnimationUtils.loadAnimation(activity,
				R.anim.edit_bar_out);
		bar_out_anim.setAnimationListener(animationListener);
		editBar.setVisibility(View.GONE);
		// Keeps the bar at the out animation's final state once it ends.
		bar_out_anim.setFillAfter(true);
		editBar.startAnimation(bar_out_anim);

		final float outDuration = 300;
		final float edit_icon_animation_duration = 150;

		AlphaAnimation showIcons = new AlphaAnimation(1, 0);
		showIcons.setDuration((long) edit_icon_animation_duration);

		int distance = AppUtils.dipToPx(activity, 35);

		TranslateAnimation tanimation = new TranslateAnimation(distance, 0, 0,
				0);
		tanimation.setDuration((long) outDuration);

		for (int i = 0; i < listView.getChildCount(); ++i) {
			View childItem = listView.getChildAt(i);

			View movePart = childItem.findViewById(R.id.title_main);
			View iconPart = childItem.findViewById(R.id.select_icon);

			if (movePart != null)
				movePart.startAnimation(tanimation);

			if (iconPart != null)
				iconPart.startAnimation(showIcons);
		}
	}

	/**************************************************************************
	 * function: request favorite list
	 * 
	 * input: none
	 * 
	 * output: none
	 **************************************************************************/
	final void requestFavoriteList() {
		// lastId travels in sentTime as the paging cursor, -1 for the first page; this page is the
		// listener, so the reply arrives in onResult(int, long, Command, Object).
		final SyncTask task = new SyncTask();
		task.sentTime = lastId;
		task.retryCount = 10;
		task.command = Command.GetFavoriteList;
		task.listener = this;
		MessageCache.instance.enqueue(task);
	}

	/**
	 * The pull layout is not passed to bindTheme, so its colors and arrow are set here by hand:
	 * dark values when AppSettings.instance.vip is set, light ones otherwise. Does nothing until
	 * createView has assigned pullLayout.
	 */
	private void applyPullTheme() {
		final Resources res = activity.getResources();
		if (pullLayout != null) {
			if (AppSettings.instance.vip) {
				((LoadingLayoutProxy) pullLayout).setBackColor(0xff212121);
				((LoadingLayoutProxy) pullLayout).setTextColor(0xff4b4b4b);
				pullLayout.setLoadingDrawable(res
						.getDrawable(R.drawable.arrow_up_night),
						PullToRefreshBase.Mode.PULL_FROM_END);
			} else {
				((LoadingLayoutProxy) pullLayout).setBackColor(0xfff4f4f4);
				((LoadingLayoutProxy) pullLayout).setTextColor(0xff979797);
				pullLayout.setLoadingDrawable(
						res.getDrawable(R.drawable.arrow_up),
						PullToRefreshBase.Mode.PULL_FROM_END);
			}
		}
	}

	/**
	 * Returns the existing root view when there is one, so views, styles and listeners are created
	 * only on the first call.
	 */
	@Override
	protected View createView(int flags) {
		View rootView = null;

		if (getRootView() != null) {
			rootView = this.getRootView();
		} else {
			ImageLoader.init();
			rootView = inflateLayout(R.layout.favorite);

			refreshList = (PullToRefreshListView) rootView
					.findViewById(R.id.pull_refresh_list);
			// With the pull-to-refresh library this proxy covers only the end loading layout,
			// matching the PULL_FROM_END mode set below.
			pullLayout = refreshList.getLoadingLayoutProxy(false, true);

			selectAllLayout = (RelativeLayout) rootView
					.findViewById(R.id.allSelectImage_layout);
			deleteLayout = (RelativeLayout) rootView
					.findViewById(R.id.delete_layout);

			selectAllImage = (ImageView) rootView
					.findViewById(R.id.allSelectImage);
			ImageStyle ist = new ImageStyle(selectAllImage);
			ist.setImageResource(new ThemeDrawable(R.drawable.allselected_pressed,
					R.drawable.allselected_pressed_night));
			bindTheme(selectAllImage, ist);

			applyPullTheme();

			selectAllText = (TextView) rootView
					.findViewById(R.id.allSelectText);

			ThemeColor tc = new ThemeColor(normalTextColor, 0xff4b4b4b);

			TextStyle selectAllTextStyle = new TextStyle(selectAllText);
			selectAllTextStyle.setTextColor(tc);
			bindTheme(selectAllText, selectAllTextStyle);

			deleteImage = (ImageView) rootView.findViewById(R.id.delete_img);
			deleteText = (TextView) rootView.findViewById(R.id.deleteText);

			TextStyle deleteTextStyle = new TextStyle(deleteText);
			deleteTextStyle.setTextColor(tc);
			bindTheme(deleteImage, deleteTextStyle);

			pullLayout.setPullLabel("上拉刷新",
					PullToRefreshBase.Mode.PULL_FROM_END);
			pullLayout.setReleaseLabel("放开后刷新",
					PullToRefreshBase.Mode.PULL_FROM_END);

			// Only pull-up from the end is enabled, so PullRefreshListener's pull-down handler is
			// not reached here.
			refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
			applyPullTheme();

			selectAllLayout
					.setOnClickListener(new SelectAllClickListener(this));

			deleteLayout
					.setOnClickListener(new DeleteCollectClickListener(this));

			refreshList.setOnRefreshListener(new PullRefreshListener(this));

			refreshList
					.setOnLastItemVisibleListener(new LastItemVisibleListener(
							this));

			refreshList
					.setOnItemClickListener(new FavoriteItemClickListener(this));
			refreshList.setEmptyView(createImageView());
			emptyTips = (TextView) rootView.findViewById(R.id.empty_tips);

			tc = new ThemeColor(0xfff4f4f4, 0xff212121);

			ThemeColor tc2 = new ThemeColor(0xff979797, 0xff4b4b4b);

			TextStyle emptyTipsStyle = new TextStyle(emptyTips);
			emptyTipsStyle.setBackgroundColor(tc);
			emptyTipsStyle.setTextColor(tc2);
			bindTheme(emptyTips, emptyTipsStyle);

			editBar = (BorderRelativeLayout) rootView
					.findViewById(R.id.edit_bar);

			final RelativeBorderStyle rbs = new RelativeBorderStyle(editBar);
			rbs.setBackgroundColor(new ThemeColor(0xf2ffffff, 0xff181818));
			rbs.setBorderColor(new ThemeColor(0xffe4e4e4, 0xff252525));
			bindTheme(editBar, rbs);

			// The inner ListView; the edit-mode animations walk its children and loadData installs
			// the adapter on it.
			listView = refreshList.getRefreshableView();

			final ViewStyle ivs = new ViewStyle(rootView);
			ivs.setBackgroundColor(new ThemeColor(0xffffffff, 0xff1e1e1e));
			bindTheme(rootView, ivs);

			final TextStyle tvs = new TextStyle(titleRightText);
			tvs.setTextColor(new ThemeColor(0xfff22200, 0xff7c2d20));
			bindTheme(titleRightText, tvs);

			final ListStyle lst = new ListStyle(listView);
			tc = new ThemeColor(android.R.color.white, 0xff1e1e1e);
			lst.setBackgroundColor(tc);
			bindTheme(listView, lst);
			// Kept so loadData can pass it to each new adapter.
			listStyle = lst;
		}
		return rootView;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView backBtt) {
		return null;
	}

	/**
	 * With keepAlive, set true in the constructor, every call builds a new adapter and installs
	 * it; otherwise the current adapter is only refreshed.
	 */
	@Override
	protected void loadData() {
		if (keepAlive) {
			adapter = new FollowListAdapter(activity, this, 1, listStyle);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**************************************************************************
	 * function: request result callback
	 * 
	 * input: none
	 * 
	 * output: none
	 **************************************************************************/
	@SuppressWarnings("unchecked")
	@Override
	public void onResult(int result, long deadline, Command command,
			Object tag) {
		// Stops the footer spinner for every command, before the result is handled.
		refreshList.onRefreshComplete();

		switch (command) {
		case GetFavoriteList:
			Pair<Long, ArrayList<ContentInfo>> cipair = (Pair<Long, ArrayList<ContentInfo>>) tag;
			// The pair's first value becomes the cursor for the next pull-up request.
			lastId = cipair.first.longValue();
			ArrayList<ContentInfo> ciList = cipair.second;

			// A non-empty page makes the edit button available.
			if (ciList.size() != 0) {
				setRightButtonVisible(true);
				setRightButtonIcon(R.drawable.follow_list_edit);
			}
			if (ciList != null && ciList.size() > 0) {
				for (int i = 0; i < ciList.size(); i++) {
					adapter.addItem(ciList.get(i));
				}
				adapter.notifyDataSetChanged();
			} else {
				// An empty page with rows already shown means the end was reached, so pull-up is
				// disabled; with no rows at all the empty tips replace the list.
				if (adapter.getCount() > 0) {
					refreshList.onRefreshComplete();
					refreshList.setMode(PullToRefreshBase.Mode.DISABLED);
				} else {
					emptyTips.setVisibility(View.VISIBLE);
					setRightButtonVisible(false);
					refreshList.setVisibility(View.GONE);
				}
			}
			break;
		// Reply to the task queued by onResult(Object) for event type 20; the single item goes to
		// the top of the list.
		case GetSimpleContent:
			ContentInfo info = (ContentInfo) tag;
			adapter.insertFirst(info);
			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	/**
	 * Delegates opening to the activity with the item's id, type and list position.
	 */
	public void openItem(long itemId, int itemType, int position) {
		activity.forwardToPage(itemId, itemType, position);
	}

	/**
	 * Events of type -1 and -2 both remove the row matching id and source type. Type 20 queues a
	 * GetSimpleContent request carrying the id in deadline and the source type in priority. Any
	 * other type, or a result that is not a ContentEvent, changes nothing, though the list is
	 * still notified.
	 */
	@Override
	public void onResult(Object result) {
		if (result != null && result instanceof ContentEvent) {
			ContentEvent ce = (ContentEvent) result;

			if (ce.type == -1) {
				adapter.removeItemByIdAndType(ce.id, ce.sourceType);
			} else if (ce.type == -2) {
				adapter.removeItemByIdAndType(ce.id, ce.sourceType);
			} else if (ce.type == 20) {
				SyncTask task = new SyncTask();
				task.command = Command.GetSimpleContent;
				task.deadline = ce.id;
				task.priority = ce.sourceType;
				task.listener = this;
				MessageCache.instance.enqueue(task);
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Shows the allUnSelected string when everything is selected and allSelected otherwise, so the
	 * label names the action the next tap performs.
	 */
	public void setSelectAllText(boolean allSelected) {
		if (allSelected) {
			selectAllText.setText(R.string.allUnSelected);
		} else {
			selectAllText.setText(R.string.allSelected);
		}
	}

	@Override
	protected int getBackIcon() {
		return R.drawable.main_menu_selector;
	}

	/**
	 * Each call builds new styles, applies them at once with refresh() and binds them so later
	 * theme changes keep the state. With a selection the pressed delete drawable and normal text
	 * color are used; without one the plain drawable and the half-transparent deleteTextColor.
	 */
	public void updateDeleteButtons(boolean hasSelection) {
		if (hasSelection) {
			ThemeDrawable td = new ThemeDrawable(R.drawable.delete_pressed,
					R.drawable.delete_pressed_night);

			ImageStyle ist = new ImageStyle(deleteImage);
			ist.setImageResource(td);
			ist.refresh();
			bindTheme(deleteImage, ist);

			ThemeColor tc = new ThemeColor(normalTextColor, 0xff4b4b4b);

			TextStyle ts = new TextStyle(deleteText);
			ts.setTextColor(tc);
			ts.refresh();
			bindTheme(deleteText, ts);
		} else {
			ThemeDrawable td = new ThemeDrawable(R.drawable.delete,
					R.drawable.delete_night);

			ImageStyle ist = new ImageStyle(deleteImage);
			ist.setImageResource(td);
			ist.refresh();
			bindTheme(deleteImage, ist);

			ThemeColor tc = new ThemeColor(deleteTextColor, 0x804b4b4b);

			TextStyle ts = new TextStyle(deleteText);
			ts.setTextColor(tc);
			ts.refresh();
			bindTheme(deleteText, ts);
		}
	}

	@Override
	public boolean canSlideBack() {
		return false;
	}

	@Override
	protected String getPageName() {
		return "favorite";
	}

	@Override
	public PageType getPageType() {
		return PageType.MenuPage;
	}

	@Override
	protected int getTitleResId() {
		return R.string.my_favorite;
	}

	/**
	 * Makes the empty tips and the list match the adapter's current row count.
	 */
	@Override
	public void onDetach() {
		if (adapter.getCount() == 0) {
			emptyTips.setVisibility(View.VISIBLE);
			refreshList.setVisibility(View.GONE);
		} else {
			emptyTips.setVisibility(View.GONE);
			refreshList.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
		}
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
	 * While editing, back leaves edit mode instead of closing the page.
	 */
	@Override
	public void finishPage() {
		if (!editMode)
			super.finishPage();
		else {
			adapter.setSelectMode(false);
			adapter.notifyDataSetChanged();
			endEditMode();
		}
	}

	/**
	 * Requests favorites with lastId as it stands; only before the first result arrives is that
	 * -1.
	 */
	@Override
	public void onShown() {
		if (keepAlive)
			requestFavoriteList();
	}

	/**
	 * Toggles edit mode; also called by DeleteCollectClickListener after a delete. The adapter's
	 * select mode is set after the mode switch so rows draw their icons to match.
	 */
	@Override
	protected void onPrepare() {
		if (!editMode)
			startEditMode();
		else
			endEditMode();

		setSelectAllText(allSelected);
		updateDeleteButtons(hasSelection);
		adapter.setSelectMode(editMode);
		adapter.notifyDataSetChanged();
		
		Analytics.instance.trackEvent("frp_favoriteRight", "0");
	}

	/**
	 * Scrolls back to the first row.
	 */
	@Override
	protected void onCleanup() {
		((ListView) refreshList.getRefreshableView()).setSelection(0);
	}
	
	@Override
	public boolean allowSlide() {
		return false;
	}

	/**
	 * Recolors the pull layout, which is not bound through bindTheme, before the base class
	 * applies the bound styles.
	 */
	@Override
	public void applyTheme() {
		applyPullTheme();
		super.applyTheme();
	}
}

/*
 * Drives the side menu. bindViews finds each widget, binds a day/night style to it through
 * bindTheme, and attaches one listener per entry, with this page as the owner. The listeners share
 * the package-visible fields subPage, currentTab and the red-dot icons. They call switchTab to
 * move the highlight, and switchTab also tells the activity which page to show. refreshLoginState
 * runs from loadData and from the login callback. It switches between the logged-out and logged-in
 * header sections and sets the three red dots from AppSettings counters. Every widget field starts
 * null, so bindViews must run before loadData, switchTab or any listener.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.AvatarLoader;
import com.sydevia.thinker.sm.drawable.QqLoginDrawables;
import com.sydevia.thinker.sm.drawable.WxLoginDrawables;
import com.sydevia.thinker.sm.drawable.XlWbLoginDrawables;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.sydevia.thinker.sm.view.style.CircleImageStyle;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.webview.AccountManager;

public class MenuPage extends BasePage {
	private TextView loginTipsText = null;
	private TextView noLoginText = null;
	private ImageView userIcon = null;
	private TextView nicknameText = null;

	private LinearLayout noLoginLayout = null;
	private LinearLayout loggedInLayout = null;

	private LinearLayout favoriteLayout = null;
	private LinearLayout msgLayout = null;
	private LinearLayout modeLayout = null;

	private ImageView homeIcon = null;
	private TextView homeText = null;
	private ImageView favoriteIcon = null;
	private TextView favoriteText = null;
	/**
	 * Package-visible so listeners can reach it. refreshLoginState lights its dot when the
	 * new-notice count is above zero.
	 */
	RedDotImageView msgIcon = null;
	private TextView msgText = null;

	private ImageView setIcon = null;
	private TextView setText = null;
	/**
	 * Its dot follows the new-message count. FeedbackMenuClickListener clears it on tap.
	 */
	RedDotImageView feedbackIcon = null;
	private TextView feedbackText = null;
	/**
	 * Its dot follows the new-friend count. FollowClickListener clears it on tap.
	 */
	RedDotImageView followIcon = null;
	private TextView followText = null;

	/**
	 * These track AppSettings.instance.vip: true shows the day label and icon, false shows the
	 * night ones. They are written in bindViews and by ModeClickListener after each toggle.
	 */
	TextView modeText = null;
	ImageView modeIcon = null;

	/**
	 * The tab that is highlighted now. It stays null until the first switchTab, and listeners pass
	 * it as the tab to un-highlight.
	 */
	MenuItem currentTab = null;
	private LinearLayout homeLayout = null;

	/**
	 * Day-mode label colours for unselected and selected tabs; the night colours are written
	 * inline in applyTabStyle. An alpha of 0x5A (90 of 255) gives white at about 35% opacity,
	 * against full white for the selected tab.
	 */
	private int normalTextColor = 0x5AFFFFFF;
	private int selectedTextColor = 0xFFFFFFFF;

	private View rootView2 = null;
	/**
	 * The page opened from the menu, or null after a return to home. Feedback and follow listeners
	 * reuse it when its type matches and otherwise chain a new page after it. ModeClickListener
	 * also rethemes it.
	 */
	BasePage subPage = null;

	long lastUpdate = 0;
	long lastTick;

	private boolean ready = true;

	public MenuPage(MainActivity activity, BasePage previousPage) {
		super(activity, previousPage);
	}

	/**
	 * Builds a fresh style for one tab's icon and label, either highlighted or plain, and binds it
	 * with bindTheme so later theme changes keep it. In each ThemeColor and ThemeDrawable, the
	 * second argument is the night value (the *_night resource or the dimmer colour). When
	 * selecting, it also drives the activity's page switch. The final applyTheme redraws all bound
	 * styles.
	 */
	private void applyTabStyle(MenuItem tab, boolean selected) {
		switch (tab) {
		case HOME: {
			ThemeColor mainTextColor = new ThemeColor(normalTextColor, 0x33FFFFFF);
			ThemeDrawable mainDrawable = new ThemeDrawable(R.drawable.menu_home, R.drawable.menu_home_night);

			ThemeColor highlightTextColor = new ThemeColor(selectedTextColor, 0x66FFFFFF);
			ThemeDrawable highlightDrawable = new ThemeDrawable(R.drawable.menu_home_press,
					R.drawable.menu_home_press_night);

			if (selected) {
				ImageStyle homeStyle = new ImageStyle(homeIcon);
				homeStyle.setImageResource(highlightDrawable);
				bindTheme(homeIcon, homeStyle);

				TextStyle homeTextStyle = new TextStyle(homeText);
				homeTextStyle.setTextColor(highlightTextColor);
				bindTheme(homeText, homeTextStyle);
			} else {
				ImageStyle homeStyle = new ImageStyle(homeIcon);
				homeStyle.setImageResource(mainDrawable);
				bindTheme(homeIcon, homeStyle);

				TextStyle homeTextStyle = new TextStyle(homeText);
				homeTextStyle.setTextColor(mainTextColor);
				bindTheme(homeText, homeTextStyle);
			}
			break;
		}

		// favoriteIcon is a plain ImageView, so it uses ImageStyle and has no dot colours.
		case FAVORITE: {
			ThemeColor mainTextColor = new ThemeColor(normalTextColor, 0x33FFFFFF);
			ThemeDrawable mainDrawable = new ThemeDrawable(R.drawable.menu_favorite, R.drawable.menu_favorite_night);

			ThemeColor highlightTextColor = new ThemeColor(selectedTextColor, 0x66FFFFFF);
			ThemeDrawable highlightDrawable = new ThemeDrawable(R.drawable.menu_favorite_press,
					R.drawable.menu_favorite_press_night);

			if (selected) {
				ImageStyle style = new ImageStyle(favoriteIcon);
				style.setImageResource(highlightDrawable);
				bindTheme(favoriteIcon, style);

				TextStyle textStyle = new TextStyle(favoriteText);
				textStyle.setTextColor(highlightTextColor);
				bindTheme(favoriteText, textStyle);
			} else {
				ImageStyle style = new ImageStyle(favoriteIcon);
				style.setImageResource(mainDrawable);
				bindTheme(favoriteIcon, style);

				TextStyle textStyle = new TextStyle(favoriteText);
				textStyle.setTextColor(mainTextColor);
				bindTheme(favoriteText, textStyle);
			}
			break;
		}

		// Each red-dot tab's new RedDotImageStyle gets the same dot start and end colours that
		// bindViews set. Only the icon resource changes between the selected and unselected
		// states.
		case FEEDBACK: {
			ThemeColor mainTextColor = new ThemeColor(normalTextColor, 0x33FFFFFF);
			ThemeDrawable mainDrawable = new ThemeDrawable(R.drawable.menu_feedback, R.drawable.menu_feedback_night);

			ThemeColor highlightTextColor = new ThemeColor(selectedTextColor, 0x66FFFFFF);
			ThemeDrawable highlightDrawable = new ThemeDrawable(R.drawable.menu_feedback_press,
					R.drawable.menu_feedback_press_night);

			ThemeColor startColor = new ThemeColor(0xFFFF0000, 0xFF7C2D20);
			ThemeColor endColor = new ThemeColor(0xFFFFFFFF, 0x00000000);

			if (selected) {
				RedDotImageStyle redDotStyle = new RedDotImageStyle(feedbackIcon);
				redDotStyle.setImageResource(highlightDrawable);
				redDotStyle.setRedDotColorStart(startColor);
				redDotStyle.setRedDotColorEnd(endColor);
				bindTheme(feedbackIcon, redDotStyle);

				TextStyle textStyle = new TextStyle(feedbackText);
				textStyle.setTextColor(highlightTextColor);
				bindTheme(feedbackText, textStyle);
			} else {
				RedDotImageStyle redDotStyle = new RedDotImageStyle(feedbackIcon);
				redDotStyle.setImageResource(mainDrawable);
				redDotStyle.setRedDotColorStart(startColor);
				redDotStyle.setRedDotColorEnd(endColor);
				bindTheme(feedbackIcon, redDotStyle);

				TextStyle textStyle = new TextStyle(feedbackText);
				textStyle.setTextColor(mainTextColor);
				bindTheme(feedbackText, textStyle);
			}
			break;
		}

		// The message tab follows the same red-dot pattern as feedback, with msgIcon and msgText.
		case MSG: {
			ThemeColor mainTextColor = new ThemeColor(normalTextColor, 0x33FFFFFF);
			ThemeDrawable mainDrawable = new ThemeDrawable(R.drawable.menu_msg, R.drawable.menu_msg_night);

			ThemeColor highlightTextColor = new ThemeColor(selectedTextColor, 0x66FFFFFF);
			ThemeDrawable highlightDrawable = new ThemeDrawable(R.drawable.menu_msg_press,
					R.drawable.menu_msg_press_night);

			ThemeColor startColor = new ThemeColor(0xFFFF0000, 0xFF7C2D20);
			ThemeColor endColor = new ThemeColor(0xFFFFFFFF, 0x00000000);

			if (selected) {
				RedDotImageStyle redDotStyle = new RedDotImageStyle(msgIcon);
				redDotStyle.setImageResource(highlightDrawable);
				redDotStyle.setRedDotColorStart(startColor);
				redDotStyle.setRedDotColorEnd(endColor);
				bindTheme(msgIcon, redDotStyle);

				TextStyle textStyle = new TextStyle(msgText);
				textStyle.setTextColor(highlightTextColor);
				bindTheme(msgText, textStyle);
			} else {
				RedDotImageStyle redDotStyle = new RedDotImageStyle(msgIcon);
				redDotStyle.setImageResource(mainDrawable);
				redDotStyle.setRedDotColorStart(startColor);
				redDotStyle.setRedDotColorEnd(endColor);
				bindTheme(msgIcon, redDotStyle);

				TextStyle textStyle = new TextStyle(msgText);
				textStyle.setTextColor(mainTextColor);
				bindTheme(msgText, textStyle);
			}

			break;
		}

		// The follow tab follows the same red-dot pattern, with followIcon and followText.
		case FOLLOW: {
			ThemeColor mainTextColor = new ThemeColor(normalTextColor, 0x33FFFFFF);
			ThemeDrawable mainDrawable = new ThemeDrawable(R.drawable.menu_follow, R.drawable.menu_follow_night);

			ThemeColor highlightTextColor = new ThemeColor(selectedTextColor, 0x66FFFFFF);
			ThemeDrawable highlightDrawable = new ThemeDrawable(R.drawable.menu_follow_press,
					R.drawable.menu_follow_press_night);

			ThemeColor startColor = new ThemeColor(0xFFFF0000, 0xFF7C2D20);
			ThemeColor endColor = new ThemeColor(0xFFFFFFFF, 0x00000000);

			if (selected) {
				RedDotImageStyle redDotStyle = new RedDotImageStyle(followIcon);
				redDotStyle.setImageResource(highlightDrawable);
				redDotStyle.setRedDotColorStart(startColor);
				redDotStyle.setRedDotColorEnd(endColor);
				bindTheme(followIcon, redDotStyle);

				TextStyle textStyle = new TextStyle(followText);
				textStyle.setTextColor(highlightTextColor);
				bindTheme(followText, textStyle);
			} else {
				RedDotImageStyle redDotStyle = new RedDotImageStyle(followIcon);
				redDotStyle.setImageResource(mainDrawable);
				redDotStyle.setRedDotColorStart(startColor);
				redDotStyle.setRedDotColorEnd(endColor);
				bindTheme(followIcon, redDotStyle);

				TextStyle textStyle = new TextStyle(followText);
				textStyle.setTextColor(mainTextColor);
				bindTheme(followText, textStyle);
			}

			break;
		}

		// Any MenuItem without a branch above gets no restyling. It still reaches the page switch
		// and applyTheme below.
		default: {
			break;
		}
		}

		// Only a selection drives the activity: HOME passes -1, every other tab passes -99. A
		// deselection changes styling only.
		if (selected) {
			if (tab == MenuItem.HOME) {
				activity.showPage(-1);
			} else {
				activity.showPage(-99);
			}
		}

		applyTheme();
	}

	/**
	 * The parameter currentTab shadows the field, and callers pass the field in. The previous tab
	 * is un-highlighted first; this is skipped when it is null, as on the very first call. Then
	 * tabToShow is highlighted, so if both are the same tab it ends up highlighted. Example:
	 * switchTab(FOLLOW, HOME) restyles HOME as plain, highlights FOLLOW, calls
	 * activity.showPage(-99) and sets the field to FOLLOW. applyTheme runs once per applyTabStyle
	 * call.
	 */
	void switchTab(MenuItem tabToShow, MenuItem currentTab) {
		if (currentTab != null) {
			applyTabStyle(currentTab, false);
		}

		applyTabStyle(tabToShow, true);

		this.currentTab = tabToShow;
	}

	@Override
	protected View createView(int newsCategoryId) {
		return null;
	}

	/**
	 * Shows exactly one header section. Logged out shows the tips text, the no-login text and the
	 * no-login layout. Logged in shows only the logged-in layout.
	 */
	private void showLoggedIn(boolean loggedIn) {
		if (loggedIn) {
			this.loginTipsText.setVisibility(View.GONE);
			this.noLoginText.setVisibility(View.GONE);
			this.noLoginLayout.setVisibility(View.GONE);
			loggedInLayout.setVisibility(View.VISIBLE);
		} else {
			loginTipsText.setVisibility(View.VISIBLE);
			noLoginText.setVisibility(View.VISIBLE);
			this.noLoginLayout.setVisibility(View.VISIBLE);
			loggedInLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView backButton) {
		return null;
	}

	@Override
	protected void loadData() {
		this.refreshLoginState();
		AppSettings.instance.reset();
	}

	/**
	 * The initial icon and label styles set here match applyTabStyle's unselected state. Nothing
	 * is highlighted until a switchTab call.
	 */
	public void bindViews(View v) {
		this.rootView2 = v;

		// The root's own listener receives taps that no clickable child consumes.
		v.setOnClickListener(new IdleClickListener(this));

		loginTipsText = (TextView) v.findViewById(R.id.menu_login_tips);

		TextStyle loginTipsTextStyle = new TextStyle(loginTipsText);
		loginTipsTextStyle.setTextColor(new ThemeColor(0xC0FFFFFF, 0x33FFFFFF));
		bindTheme(loginTipsText, loginTipsTextStyle);

		noLoginText = (TextView) v.findViewById(R.id.menu_nologin_txt);

		noLoginLayout = (LinearLayout) v.findViewById(R.id.menu_no_login);
		loggedInLayout = (LinearLayout) v.findViewById(R.id.menu_logined);

		userIcon = (ImageView) v.findViewById(R.id.menu_user);
		CircleImageStyle userIconStyle = new CircleImageStyle(userIcon);
		bindTheme(userIcon, userIconStyle);

		userIcon.setOnClickListener(new DebouncedClickListener(this));

		nicknameText = (TextView) v.findViewById(R.id.menu_naickname);
		TextStyle nicknameTextStyle = new TextStyle(nicknameText);
		nicknameTextStyle.setTextColor(new ThemeColor(0xE0FFFFFF, 0x33FFFFFF));
		bindTheme(nicknameText, nicknameTextStyle);

		// The three login icons take their day and night drawables from helper objects rather than
		// resource ids, so setImageDrawable is used here.
		ImageView xl_wb_login_icon = (ImageView) v.findViewById(R.id.xl_wb_login);
		ImageStyle xl_wb_login_32dpStyle = new ImageStyle(xl_wb_login_icon);
		XlWbLoginDrawables xlWbLoginDrawables = new XlWbLoginDrawables();
		xl_wb_login_32dpStyle.setImageDrawable(new ThemeDrawable(xlWbLoginDrawables.dayDrawable(activity), xlWbLoginDrawables.nightDrawable(activity)));
		bindTheme(xl_wb_login_icon, xl_wb_login_32dpStyle);

		ImageView qq_login_icon = (ImageView) v.findViewById(R.id.qq_login);
		ImageStyle qq_login_32dpStyle = new ImageStyle(qq_login_icon);
		QqLoginDrawables qqLoginDrawables = new QqLoginDrawables();
		qq_login_32dpStyle.setImageDrawable(new ThemeDrawable(qqLoginDrawables.dayDrawable(activity), qqLoginDrawables.nightDrawable(activity)));
		bindTheme(qq_login_icon, qq_login_32dpStyle);

		ImageView wx_login_icon = (ImageView) v.findViewById(R.id.wx_login);
		ImageStyle wx_login_32dpStyle = new ImageStyle(wx_login_icon);
		WxLoginDrawables wxLoginDrawables = new WxLoginDrawables();
		wx_login_32dpStyle.setImageDrawable(new ThemeDrawable(wxLoginDrawables.dayDrawable(activity), wxLoginDrawables.nightDrawable(activity)));
		bindTheme(wx_login_icon, wx_login_32dpStyle);

		// Shared gradient colours for the red dots on the message, feedback and follow icons.
		// applyTabStyle repeats the same values.
		ThemeColor toomLevelColorStart = new ThemeColor(0xFFFF0000, 0xFF7C2D20);
		ThemeColor toomLevelColorEnd = new ThemeColor(0xFFFFFFFF, 0x00000000);

		qq_login_icon.setOnClickListener(new ShareClickListener(this));
		xl_wb_login_icon.setOnClickListener(new SinaShareClickListener(this));
		wx_login_icon.setOnClickListener(new ThirdSdkClickListener(this));

		favoriteLayout = (LinearLayout) v.findViewById(R.id.menu_favorite);
		favoriteLayout.setOnClickListener(new FavoriteMenuClickListener(this));

		favoriteIcon = (ImageView) v.findViewById(R.id.favorite_icon);

		ImageStyle favoriteIconStyle = new ImageStyle(favoriteIcon);
		favoriteIconStyle.setImageResource(new ThemeDrawable(R.drawable.menu_favorite, R.drawable.menu_favorite_night));
		bindTheme(favoriteIcon, favoriteIconStyle);

		favoriteText = (TextView) v.findViewById(R.id.favorite_txt);
		TextStyle favoriteTextStyle = new TextStyle(favoriteText);
		favoriteTextStyle.setTextColor(new ThemeColor(0x5AFFFFFF, 0x33FFFFFF));
		bindTheme(favoriteText, favoriteTextStyle);

		msgLayout = (LinearLayout) v.findViewById(R.id.menu_msg);
		msgLayout.setOnClickListener(new MessageMenuClickListener(this));

		// The layout must use RedDotImageView for msg_icon, feedback_icon and follow_icon; any
		// other view type makes these casts throw ClassCastException.
		msgIcon = (RedDotImageView) v.findViewById(R.id.msg_icon);

		RedDotImageStyle msgIconStyle = new RedDotImageStyle(msgIcon);
		msgIconStyle.setImageResource(new ThemeDrawable(R.drawable.menu_msg, R.drawable.menu_msg_night));
		msgIconStyle.setRedDotColorStart(toomLevelColorStart);
		msgIconStyle.setRedDotColorEnd(toomLevelColorEnd);

		bindTheme(msgIcon, msgIconStyle);

		msgText = (TextView) v.findViewById(R.id.msg_txt);
		TextStyle msgTextStyle = new TextStyle(msgText);
		msgTextStyle.setTextColor(new ThemeColor(0x5AFFFFFF, 0x33FFFFFF));
		bindTheme(msgText, msgTextStyle);

		LinearLayout setLayout = (LinearLayout) v.findViewById(R.id.menu_set);
		setLayout.setOnClickListener(new SettingsMenuClickListener(this));

		setIcon = (ImageView) v.findViewById(R.id.set_icon);
		setText = (TextView) v.findViewById(R.id.set_txt);

		LinearLayout feedbackLayout = (LinearLayout) v.findViewById(R.id.menu_feedback);
		feedbackLayout.setOnClickListener(new FeedbackMenuClickListener(this));

		feedbackIcon = (RedDotImageView) v.findViewById(R.id.feedback_icon);
		RedDotImageStyle feedbackIconStyle = new RedDotImageStyle(feedbackIcon);
		feedbackIconStyle.setImageResource(new ThemeDrawable(R.drawable.menu_feedback, R.drawable.menu_feedback_night));
		feedbackIconStyle.setRedDotColorStart(toomLevelColorStart);
		feedbackIconStyle.setRedDotColorEnd(toomLevelColorEnd);

		bindTheme(feedbackIcon, feedbackIconStyle);

		feedbackText = (TextView) v.findViewById(R.id.feedback_txt);
		TextStyle feedbackTextStyle = new TextStyle(feedbackText);
		feedbackTextStyle.setTextColor(new ThemeColor(0x5AFFFFFF, 0x33FFFFFF));
		bindTheme(feedbackText, feedbackTextStyle);

		LinearLayout followLayout = (LinearLayout) v.findViewById(R.id.menu_follow);
		followLayout.setOnClickListener(new FollowClickListener(this));

		followIcon = (RedDotImageView) v.findViewById(R.id.follow_icon);
		RedDotImageStyle followIconStyle = new RedDotImageStyle(followIcon);
		followIconStyle.setImageResource(new ThemeDrawable(R.drawable.menu_follow, R.drawable.menu_follow_night));
		followIconStyle.setRedDotColorStart(toomLevelColorStart);
		followIconStyle.setRedDotColorEnd(toomLevelColorEnd);

		bindTheme(followIcon, followIconStyle);

		followText = (TextView) v.findViewById(R.id.follow_txt);
		TextStyle followTextStyle = new TextStyle(followText);
		followTextStyle.setTextColor(new ThemeColor(0x5AFFFFFF, 0x33FFFFFF));
		bindTheme(followText, followTextStyle);

		homeLayout = (LinearLayout) v.findViewById(R.id.menu_home);
		homeLayout.setOnClickListener(new HomeClickListener(this));

		homeIcon = (ImageView) v.findViewById(R.id.home_icon);

		ImageStyle homeIconStyle = new ImageStyle(homeIcon);
		homeIconStyle.setImageResource(new ThemeDrawable(R.drawable.menu_home, R.drawable.menu_home_night));
		bindTheme(homeIcon, homeIconStyle);

		homeText = (TextView) v.findViewById(R.id.home_txt);
		TextStyle homeTextStyle = new TextStyle(homeText);
		homeTextStyle.setTextColor(new ThemeColor(0x66FFFFFF, 0x33FFFFFF));
		bindTheme(homeText, homeTextStyle);

		modeLayout = (LinearLayout) v.findViewById(R.id.menu_mode);

		modeIcon = (ImageView) v.findViewById(R.id.mode_icon);
		ImageStyle modeIconStyle = new ImageStyle(modeIcon);
		modeIconStyle.setImageResource(new ThemeDrawable(R.drawable.menu_mode_day, R.drawable.menu_mode_night));

		modeText = (TextView) v.findViewById(R.id.mode_txt);
		TextStyle modeTextStyle = new TextStyle(modeText);
		modeTextStyle.setTextColor(new ThemeColor(0x5AFFFFFF, 0x33FFFFFF));
		bindTheme(modeText, modeTextStyle);

		modeLayout.setOnClickListener(new ModeClickListener(this));

		// The initial label and icon follow AppSettings.instance.vip and are set directly, with
		// the same mapping ModeClickListener applies after each toggle.
		if (AppSettings.instance.vip) {
			this.modeText.setText(R.string.menu_mode_day);
			this.modeIcon.setImageResource(R.drawable.menu_mode_day);
		} else {
			this.modeText.setText(R.string.menu_mode_night);
			this.modeIcon.setImageResource(R.drawable.menu_mode_night);
		}
	}

	@Override
	protected int getBackIcon() {
		return 0;
	}

	@Override
	protected String getPageName() {
		return "menu";
	}

	@Override
	public PageType getPageType() {
		return PageType.Menu;
	}

	@Override
	protected int getTitleResId() {
		return 0;
	}

	@Override
	public void finishPage() {
		switchTab(MenuItem.HOME, this.currentTab);

		super.finishPage();
	}

	/**
	 * On a SUCCESS result this callback runs refreshLoginState on this page; any other result only
	 * shows a toast.
	 */
	final AccountCallback loginCallback = new LoginResultListener(this);

	/**
	 * Syncs the header and the message entry with AccountManager's state, then recomputes all
	 * three red dots and applies the theme. Nothing here is skipped when the state has not
	 * changed, so it can run at any time after bindViews.
	 */
	public void refreshLoginState() {
		if (AccountManager.instance.isValid()) {
			showLoggedIn(true);

			// A cached avatar bitmap is shown at once. Otherwise AvatarLoader loads the avatar by
			// account id into userIcon.
			if (AccountManager.instance.getAvatar() != null) {
				userIcon.setImageBitmap(AccountManager.instance.getAvatar());
				userIcon.invalidate();

			} else {
				new AvatarLoader().load(AccountManager.instance.getAccountId(),userIcon);
			}

			nicknameText.setText(AccountManager.instance.getNickName());

			msgLayout.setVisibility(View.VISIBLE);

			// InteractCache.instance.clear() is called on every refresh while logged in, not only
			// on a new login.
			InteractCache.instance.clear();
		} else {
			showLoggedIn(false);
			msgLayout.setVisibility(View.GONE);

			// When logged out while the message tab is open, its entry is now hidden. So the
			// sub-page is dropped, home is highlighted and the page is finished, which switches to
			// HOME once more.
			if (currentTab == MenuItem.MSG) {
				this.subPage = null;
				switchTab(MenuItem.HOME, currentTab);

				finishPage();
			}
		}

		// Each dot is on only while its counter is above 0; a count of 0 or less hides it.
		// Example: a notice count of 3 lights the message dot. invalidate requests a redraw so the
		// change shows.
		this.msgIcon.setRedDotStatus(AppSettings.instance.getNewNoticeCount() > 0);
		msgIcon.invalidate();
		this.feedbackIcon.setRedDotStatus(AppSettings.instance.getNewMsgCount() > 0);
		feedbackIcon.invalidate();
		this.followIcon.setRedDotStatus(AppSettings.instance.getNewFriendCount() > 0);
		followIcon.invalidate();

		applyTheme();
	}

	/**
	 * Does the home listener's first two steps without finishing the page or logging. When no tab
	 * was ever selected it passes HOME as the previous tab, so HOME is restyled as plain and then
	 * highlighted.
	 */
	public void returnToHome() {
		this.subPage = null;
		this.switchTab(MenuItem.HOME, currentTab == null ? MenuItem.HOME : currentTab);
	}
}

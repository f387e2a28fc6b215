/*
 * Keeps user settings and UI state in one process-wide singleton. The constructor sets defaults,
 * then loadPreferences overwrites several of them from AppPrefs and reads the font pixel sizes
 * from resources. The setters for font size, sync, theme and layout mode also write to AppPrefs.
 * Counters, flags, account details and page-load markers live only in memory. addCounts receives
 * new counts from sync results, and the reset methods set them back to zero.
 */
package com.sydevia.thinker.sm.config;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Pair;

import com.a.a.net.HostPort;
import com.a.a.proto.DeviceInfo;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.model.ThemeEntry;
import com.sydevia.thinker.sm.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppSettings {
	public int layoutMode;
	public DeviceInfo session;
	public boolean dirty;
	public String uid;
	public int pageIndex;
	public int totalCount;
	public boolean showMessages;
	public boolean showFriends;
	public boolean showNotices;
	public boolean connected;
	public boolean loading;
	public boolean firstRun;
	/**
	 * Maps a page index to the marker 100 once that page is loaded; it stays null until
	 * clearLoadedPages creates it.
	 */
	public HashMap loadedPages;
	public boolean vip;
	public boolean guest;
	/**
	 * Index from 0 to 2 into fontSizes; getFontPixelSize depends on it staying in that range.
	 */
	public int fontSize;
	public boolean syncEnabled;
	public int theme;
	private String name;
	private String accessToken;
	private String userName;
	private int newMsgCount;
	private int newFriendCount;
	private int newNoticeCount;
	private long lastSyncTime;
	private Pair pair;
	private boolean ready;
	private final AppPrefs prefs;
	/**
	 * Created when the class loads; the constructor reads AppPrefs.instance and the application
	 * context's resources, so both must be ready before AppSettings is first used.
	 */
	public static AppSettings instance = new AppSettings();
	public static boolean syncing = false;
	public static boolean refreshing = false;
	private long cachedTime;

	public ThemeEntry[] menuItems = null;
	private String accountId;
	private int[] fontSizes;
	public long lastUpdate;
	public int pendingCount;
	/**
	 * HostPort entries; addAccount removes a matching entry before appending, so the newest entry
	 * is last.
	 */
	public List accounts;

	private AppSettings() {
		fontSizes = new int[3];
		prefs = AppPrefs.instance;
		fontSize = 1;
		syncEnabled = false;
		theme = 1;
		layoutMode = 2;
		accessToken = null;
		userName = null;
		accountId = null;
		name = null;
		newMsgCount = 0;
		newFriendCount = 0;
		newNoticeCount = 0;
		pair = null;
		ready = false;
		lastSyncTime = 0L;
		lastUpdate = 0L;
		session = null;
		dirty = false;
		uid = null;
		pageIndex = 0;
		totalCount = 0;
		showMessages = false;
		showFriends = false;
		showNotices = false;
		connected = false;
		loading = false;
		firstRun = true;
		cachedTime = 0L;
		pendingCount = 0;
		accounts = new ArrayList(3);
		loadedPages = null;
		vip = false;
		guest = false;
		// Runs last so stored preferences override the defaults above; it fills fontSizes and may
		// add to accounts, so both must already exist.
		loadPreferences();
	}

	private void loadPreferences() {
		fontSize = prefs.getFontSize();
		syncEnabled = prefs.isNetSet();
		theme = prefs.getPushSet();
		layoutMode = prefs.getBriefMode();
		Resources res = BriefMsgApplication.getAppContext().getResources();
		fontSizes[0] = res.getDimensionPixelSize(R.dimen.set_content_font_little);
		fontSizes[1] = res.getDimensionPixelSize(R.dimen.set_content_font_middle);
		fontSizes[2] = res.getDimensionPixelSize(R.dimen.set_content_font_large);
		uid = AppPrefs.instance.getXgToken();
		Pair p = AppPrefs.instance.getFileServer();
		// The stored file server is optional; its second value must be an Integer port.
		if(p != null)
		{
			HostPort hp = new HostPort();
			hp.host = (String)p.first;
			hp.port = ((Integer)p.second).intValue();
			accounts.add(hp);
		}
		vip = AppPrefs.instance.isVMode();
	}

	/**
	 * With menuItems set, returns the type of the first item whose id equals key, or -1 if none
	 * matches; for example, key 7 with no item id 7 gives -1.
	 */
	public int lookupItem(int key) {
		if (menuItems != null) {
			for (int i = 0; i < menuItems.length; i++) {
				if (menuItems[i].id != key) {
					continue;
				}
				key = menuItems[i].type;
				return key;
			}

			key = -1;
			return key;
		}
		// Without menuItems, keys below 3 pass through unchanged (2 gives 2, and negative keys
		// stay as they are), while 3 or more gives -1.
		if (key >= 3) {
			key = -1;
		}
		return key;
	}

	public void reset() {
		dirty = false;
	}

	/**
	 * Arguments arrive as notice, message, friend counts; only positive values replace the stored
	 * counts, so 0 keeps the previous count, and any positive value marks the settings dirty.
	 */
	public void addCounts(int noticeCount, int msgCount, int friendCount) {
		if (msgCount > 0)
			newMsgCount = msgCount;
		if (noticeCount > 0)
			newNoticeCount = noticeCount;
		if (friendCount > 0)
			newFriendCount = friendCount;
		if (noticeCount > 0 || msgCount > 0 || friendCount > 0)
			dirty = true;
	}
	
	public void setLastSyncTime(long v) {
		lastSyncTime = v;
	}

	public void capturePair(Activity activity) {
		pair = AppUtils.getScreenSize(activity);
	}

	/**
	 * Only the first entry that matches is removed, then hp is appended at the end.
	 */
	public void addAccount(HostPort hp) {
		for(int i = 0;i < accounts.size();i ++)
		{
			if(((HostPort) accounts.get(i)).matches(hp))
			{
				accounts.remove(i);
				break;
			}
		}
		accounts.add(hp);
	}

	public void setAccount(String token, String user, String id) {
		accessToken = token;
		userName = user;
		accountId = id;
	}

	public void setSyncEnabled(boolean flag) {
		syncEnabled = flag;
		prefs.setNetSet(flag);
	}

	public void setShowFlags(boolean messages, boolean friends, boolean notices) {
		showMessages = messages;
		showFriends = friends;
		showNotices = notices;
	}

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Returns true while loadedPages is null; once the map exists, a page counts as loaded only
	 * when it holds the marker 100.
	 */
	public boolean isPageLoaded(int pageIdx) {
		boolean flag = true;
		if (loadedPages != null) {
			Object obj = loadedPages.get(Integer.valueOf(pageIdx));
			if (obj == null || ((Integer) obj).intValue() != 100)
				flag = false;
		}
		return flag;
	}

	/**
	 * Reads the saved preference, not the layoutMode field.
	 */
	public int getLayoutMode() {
		return prefs.getBriefMode();
	}

	public void setLayoutMode(int mode) {
		layoutMode = mode;
		prefs.setBriefMode(mode);
	}

	public int getFontPixelSize() {
		// Throws if fontSize is outside 0–2; setFontSize ignores out-of-range values, but
		// loadPreferences copies the stored index without checking it.
		return fontSizes[fontSize];
	}

	public void setFontSize(int index) {
		if (index >= 0 && index <= 2) {
			fontSize = index;
			prefs.setFontSize(index);
		}
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Does nothing until clearLoadedPages has created the map.
	 */
	public void markPageLoaded(int pageIdx) {
		if (loadedPages != null)
			loadedPages.put(Integer.valueOf(pageIdx), Integer.valueOf(100));
	}

	public int getNewMsgCount() {
		return newMsgCount;
	}

	public void setTheme(int theme) {
		this.theme = theme;
		prefs.setPushSet(theme);
	}

	public boolean isReady() {
		return ready;
	}

	public int getNewFriendCount() {
		return newFriendCount;
	}

	public int getFontSizeIndex() {
		return fontSize;
	}

	public boolean isSyncEnabled() {
		return syncEnabled;
	}

	public long getServerTime() {
		// Computed on first use and cached; a result of 0 is computed again on the next call.
		if (cachedTime == 0L)
			cachedTime = AppUtils.getMaxTextureSize();
		return cachedTime;
	}

	public int getNewNoticeCount() {
		return newNoticeCount;
	}

	public long getLastSyncTime() {
		return lastSyncTime;
	}

	public int getTheme() {
		return theme;
	}

	public Pair getPair() {
		return pair;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public boolean isDirty() {
		return dirty;
	}

	public boolean isLoggedIn() {
		return accessToken != null && !accessToken.equals(AppConstants.versionName);
	}

	/**
	 * Empties the map, or creates it on first use, which switches isPageLoaded from always true to
	 * per-page checks.
	 */
	public void clearLoadedPages() {
		if (loadedPages != null)
			loadedPages.clear();
		else
			loadedPages = new HashMap();
	}

	public void resetNewMsgCount() {
		newMsgCount = 0;
	}

	public void resetNewFriendCount() {
		newFriendCount = 0;
	}
	
	public void resetNewNoticeCount() {
		newNoticeCount = 0;
	}
	
}

/*
 * Singleton tracking the current login for types 1, 2 and 3. attach restores state from AppPrefs
 * by the last login type. Type 1 is checked through SinaManager, type 2 through QqAccount, and
 * type 3 through QqShare with the WeChat fields. saveLogin and loadWeixinUser record a login and
 * store its type, and logout clears the identity fields. The server and expiry times are saved to
 * AppPrefs. getEffectiveTime selects one of them, and the sync code uses that value.
 */
package com.sydevia.thinker.sm.webview;

import android.graphics.Bitmap;
import android.os.Handler;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.image.DecodeResult;
import com.sydevia.thinker.sm.image.DecodeStatus;
import com.sydevia.thinker.sm.image.ImageCache;
import com.sydevia.thinker.sm.thirdsdk.a.QqAccount;
import com.sydevia.thinker.sm.thirdsdk.sina.SinaManager;
import com.sydevia.thinker.sm.thirdsdk.wechat.QqShare;
import com.sydevia.thinker.sm.util.Logger;

public class AccountManager {
	/**
	 * Saved through setTmpUserId and restored in attach; used when not logged in.
	 */
	private long serverTime;
	private int syncPeriod;
	private Bitmap avatar;
	/**
	 * Saved through setUserId; isValid needs it above 0.
	 */
	private long expiresAt;
	private boolean loggedIn;
	private String nickName;
	private String accountId;
	private String token;
	private String openId;
	private int loginType;
	/**
	 * The constructor binds a Handler to the main looper of the application context, so the
	 * context must exist when this class loads.
	 */
	public static AccountManager instance = new AccountManager();
	private MainActivity mainActivity;
	private WeiboAccount weibo;
	private TencentAccount tencent;
	private OtherAccount other;
	private Handler handler;

	/**
	 * Type 1 gives the Weibo holder's info, 2 Tencent's, 3 the other holder's; any other value
	 * returns null.
	 */
	public AccountInfo getAccount(int type) {
		AccountInfo info = null;
		switch (type) {
		case 1:
			info = getWeibo().info;
			break;
		case 2:
			info = getTencent().info;
			break;
		case 3:
			info = getOther().info;
			break;
		default:
			break;
		}
		return info;
	}

	private AccountManager() {
		serverTime = 0L;
		expiresAt = 0L;
		loggedIn = false;
		nickName = null;
		accountId = null;
		openId = null;
		token = "";
		avatar = null;
		handler = new Handler(BriefMsgApplication.getAppContext()
				.getMainLooper());
		// 300000 ms is five minutes.
		syncPeriod = 300000;
		weibo = null;
		tencent = null;
		other = null;
		mainActivity = null;
	}

	public void notifyChanged() {
	}

	public void setServerTime(long time) {
		serverTime = time;
		AppPrefs.instance.setTmpUserId(serverTime);
	}

	/**
	 * Must run before the getters reflect the saved login; the token is reloaded only for types 1
	 * and 2.
	 */
	public void attach(MainActivity mainactivity) {
		expiresAt = AppPrefs.instance.getUserId();
		loginType = AppPrefs.instance.getLastLogin();
		if (loginType == 1) {
			loggedIn = SinaManager.getInstance().isSessionValid();
			if (loggedIn) {
				nickName = AppPrefs.instance.getSinaNickName();
				accountId = AppPrefs.instance.getSinaIcon();
				DecodeResult result = ImageCache.instance.get(accountId, 1);
				// When the cached image doesn't decode, the previous avatar stays.
				if (result.status == DecodeStatus.OK) {
					avatar = result.bitmap;
				}
				openId = AppPrefs.instance.getSinaIconUrl();
				token = AppPrefs.instance.getSessionId();
			}
		} else if (loginType == 2) {
			loggedIn = QqAccount.instance.isLoggedIn();
			if (loggedIn) {
				nickName = AppPrefs.instance.getTxNickName();
				accountId = AppPrefs.instance.getTxIcon();
				DecodeResult result = ImageCache.instance.get(accountId, 1);
				if (result.status == DecodeStatus.OK) {
					avatar = result.bitmap;
				}
				openId = AppPrefs.instance.getTxId();
				token = AppPrefs.instance.getSessionId();
			}
		}
		else if (loginType == 3) {
			loggedIn = QqShare.getInstance().isLoggedIn();
			if (loggedIn) {
				loadWeixinUser(false);
			}
		}
		// Restored whatever the login state, so getEffectiveTime has a fallback.
		serverTime = AppPrefs.instance.getTmpUserId();
		mainActivity = mainactivity;
	}

	public void setToken(String token) {
		this.token = token;
		AppPrefs.instance.setSessionId(token);
	}

	/**
	 * Does not change loggedIn; a type outside 1–3 stores no user details but is still saved as
	 * the last login.
	 */
	public void saveLogin(String openId, String nickName, String iconUrl,
			int loginType) {
		this.nickName = nickName;
		this.accountId = iconUrl;
		DecodeResult result = ImageCache.instance.get(iconUrl, 1);
		if (result.status == DecodeStatus.OK) {
			avatar = result.bitmap;
		}
		this.openId = openId;
		this.loginType = loginType;
		if (loginType == 1) {
			AppPrefs.instance.setSinaUser(openId, nickName, iconUrl);
		} else if (loginType == 2) {
			AppPrefs.instance.setTxUser(openId, nickName, iconUrl);
		}
		else if (loginType == 3) {
			AppPrefs.instance.setWxUser(openId, nickName, iconUrl);
		}
		AppPrefs.instance.setLastLogin(loginType);
	}

	/**
	 * refresh is only logged; the token is left untouched.
	 */
	public void loadWeixinUser(boolean refresh) {
		Logger.log("loadwx user," + refresh);
		nickName = AppPrefs.instance.getWxNickName();
		accountId = AppPrefs.instance.getWxIcon();
		DecodeResult result = ImageCache.instance.get(accountId, 1);
		if (result.status == DecodeStatus.OK) {
			avatar = result.bitmap;
		}
		openId = AppPrefs.instance.getWxId();
		loginType = 3;
		AppPrefs.instance.setLastLogin(loginType);
	}

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Clears identity fields and resets the saved last login to 0, but keeps token and serverTime,
	 * so getEffectiveTime then returns serverTime.
	 */
	public void logout(int platform) {
		nickName = "";
		accountId = null;
		avatar = null;
		openId = "";
		loggedIn = false;
		AppPrefs.instance.setLastLogin(0);
		expiresAt = 0L;
	}

	public void setExpiresAt(long expiresAt2) {
		expiresAt = expiresAt2;
		AppPrefs.instance.setUserId(expiresAt);
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public boolean isValid() {
		return loggedIn && expiresAt > 0L;
	}

	public int getLoginType() {
		return loginType;
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * Created on first request.
	 */
	public TencentAccount getTencent() {
		if (tencent == null)
			tencent = new TencentAccount();
		return tencent;
	}

	/**
	 * A null token is returned as an empty string.
	 */
	public String getToken() {
		return token == null ? "" : token;
	}

	public WeiboAccount getWeibo() {
		if (weibo == null)
			weibo = new WeiboAccount();
		return weibo;
	}

	public long getServerTime() {
		return serverTime;
	}

	public Bitmap getAvatar() {
		return avatar;
	}

	/**
	 * For example, when logged in with expiresAt 0 this returns 0, and SyncRunnable then skips the
	 * request.
	 */
	public long getEffectiveTime() {
		return loggedIn ? expiresAt : serverTime;
	}

	public String getOpenId() {
		return openId;
	}

	public OtherAccount getOther() {
		if (other == null)
			other = new OtherAccount();
		return other;
	}
}

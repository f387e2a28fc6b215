/*
 * Keeps app settings, account tokens and profiles, server addresses and timestamps in one private
 * SharedPreferences store, reached through a single shared instance. Every setter opens an editor,
 * puts or removes its keys and calls commit, which writes synchronously. A call's changes are
 * therefore stored before it returns, and keys written by one method land together. Getters pass a
 * default to the store, so a missing key yields that default instead of failing. Some keys come
 * from fields and others are literal strings, so a getter and its setter meet only if both spell
 * the key the same way.
 */
package com.sydevia.thinker.sm.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Pair;

import com.sydevia.thinker.sm.BriefMsgApplication;

public class AppPrefs {
  /**
   * Created eagerly when the class loads, so BriefMsgApplication.getAppContext must already return
   * a context the first time AppPrefs is touched.
   */
  public static AppPrefs instance = new AppPrefs();
  private final String lastLoginKey = "last_login";
  private final String sessionIdKey = "session_id";
  private final String sinaTokenKey = "sina_token";
  private final String sinaExpireKey = "sina_expire";
  private final String sinaNickNameKey = "sina_nick_name";

  private final String sinaIconKey = "sina_icon";
  private final String sinaIdKey = "sina_id";
  private final String pushSetKey = "push_set";
  private final String fontSizeKey = "font_size";
  private final String briefModeKey = "brief_mode";
  private final String netSetKey = "net_set";
  private final String showSplashKey = "show_splash";
  private final String verDownloadKey = "ver_download";
  private final String downloadStatusKey = "downLoad_Status";
  private final String verUrlKey = "ver_url";
  private String splashStatusKey = "splash_status";
  private final String xgTokenKey = "xgToken";
  private final String exitTimeKey = "exit_time";
  private final String lastDownloadShowTimeKey = "last_downlod_show_time";
  private static String clearTimeKey = "clearTime";
  private String syncTimeKey = "syncTime";
  private final String vModeKey = "v_mode";
  private final SharedPreferences prefs;

  private AppPrefs() {
    // MODE_PRIVATE limits the sm_storage file to this app, and every accessor below goes through
    // this one preferences object.
    prefs = BriefMsgApplication.getAppContext().getSharedPreferences("sm_storage",
        Context.MODE_PRIVATE);
  }

  //--Get--
  public String getTxToken() {
    return prefs.getString("tx_token", null);
  }
  public String getTxNickName() {
    return prefs.getString("tx_n_name", null);
  }

  public long getUserId() {
    // -1 means no user id has been stored; setUserId writes the same UserId key.
    return prefs.getLong("UserId", -1);
  }

  public String getVerDownload() {
    return prefs.getString(verDownloadKey, null);
  }

  public String getWxExTime() {
    return prefs.getString("wx_ex_time", null);
  }
  public String getWxIcon() {
    return prefs.getString("wx_icon", null);
  }
  public String getWxId() {
    return prefs.getString("wx_id", null);
  }
  public String getWxRefreshToken() {
    return prefs.getString("wx_refresh_token", null);
  }
  public String getWxToken() {
    return prefs.getString("wx_token", null);
  }
  public String getWxNickName() {
    return prefs.getString("wx_n_name", null);
  }
  public String getXgToken() {
    return prefs.getString(xgTokenKey, null);
  }
  public boolean isSplashShown() {
    return prefs.getBoolean(showSplashKey, false);
  }
  public boolean isReadModeSelected() {
    return prefs.getBoolean("read_mode_select", false);
  }

  //--Clear--
  public void clearSinaToken() {
    // Removes only the token and its expiry, so the nickname, icon and id written by setSinaUser
    // stay in place.
    Editor ed = prefs.edit();
    ed.remove(sinaTokenKey);
    ed.remove(sinaExpireKey);
    ed.commit();
  }
  public void clearTxAccount() {
    // Removes all five tx keys written by setTxToken and setTxUser in one commit.
    Editor ed = prefs.edit();
    ed.remove("tx_token");
    ed.remove("tx_ex_time");
    ed.remove("tx_id");
    ed.remove("tx_n_name");
    ed.remove("tx_icon");
    ed.commit();
  }
  public void clearVersionDownload() {
    // The version string, downloading flag and URL go together, so isDownloading reads false
    // afterwards.
    Editor ed = prefs.edit();
    ed.remove(verDownloadKey);
    ed.remove(downloadStatusKey);
    ed.remove(verUrlKey);
    ed.commit();
  }

  public void saveClearTime() {
    Editor ed = prefs.edit();
    // Stores wall-clock milliseconds; getClearTime returns 0 until this has run once.
    ed.putLong(clearTimeKey, System.currentTimeMillis());
    ed.commit();
  }
  public void saveLastDownloadShowTime() {
    Editor ed = prefs.edit();
    ed.putLong(lastDownloadShowTimeKey, System.currentTimeMillis());
    ed.commit();
  }
  public void setReadModeSelected() {
    Editor ed = prefs.edit();
    ed.putBoolean("read_mode_select", true);
    ed.commit();
  }
  public void setSplashShown() {
    Editor ed = prefs.edit();
    ed.putBoolean(showSplashKey, true);
    ed.commit();
  }
  public void saveSyncTime() {
    Editor ed = prefs.edit();
    ed.putLong(syncTimeKey, System.currentTimeMillis());
    ed.commit();
  }

  // Returns the stored splash status and resets it to 0.
  public int takeSplashStatus() {
    // Yields -1 when no status was ever stored; the reset to 0 is committed before returning, so
    // an immediate second call yields 0.
    int status = prefs.getInt(splashStatusKey, -1);
    this.setSplashStatus(0);
    return status;
  }

  public long getExitTime(int id) {
    // Each id gets its own key by appending the number, for example id 3 reads exit_time3; 0 means
    // setExitTime never ran for that id.
    return prefs.getLong(exitTimeKey + id, 0);
  }

  public void noOp() {
  }

  public void setTmpUserId(long tmpUserId) {
    Editor ed = prefs.edit();
    ed.putLong("TmpUserId", tmpUserId);
    ed.commit();
  }

  public void setStickVersion(long ver, int id) {
    Editor ed = prefs.edit();
    // Key built the same way as the exit time, e.g. stick_ver7 for id 7; getStickVersion and
    // removeStickVersion must build it identically.
    ed.putLong("stick_ver" + id, ver);
    ed.commit();
  }
  public void setSessionId(String sessionId) {
    Editor ed = prefs.edit();
    ed.putString(sessionIdKey, sessionId);
    ed.commit();
  }
  public void setFileServer(String address, int port) {
    // Address and port are committed together; getFileServer treats them as absent unless the
    // address exists and the port is positive.
    Editor ed = prefs.edit();
    ed.putString("file_server", address);
    ed.putInt("file_port", port);
    ed.commit();
  }
  public void setSinaToken(String token, long expire) {
    Editor ed = prefs.edit();
    ed.putString(sinaTokenKey, token);
    ed.putLong(sinaExpireKey, expire);
    ed.commit();
  }
  public void setTxToken(String token, String exTime) {
    Editor ed = prefs.edit();
    // The expiry is kept as a string here, whereas setSinaToken stores its expiry as a long.
    ed.putString("tx_token", token);
    ed.putString("tx_ex_time", exTime);
    ed.commit();
  }
  public void setSinaUser(String id, String nickName, String iconUrl) {
    Editor ed = prefs.edit();
    // All three profile values are committed in one write, so they are replaced together.
    ed.putString(sinaNickNameKey, nickName);
    ed.putString(sinaIconKey, iconUrl);
    ed.putString(sinaIdKey, id);
    ed.commit();
  }

  public void setDownloadStatus(boolean isDownloading) {
    Editor ed = prefs.edit();
    ed.putBoolean(downloadStatusKey, isDownloading);
    ed.commit();
  }
  public long getStickVersion(int id) {
    return prefs.getLong("stick_ver" + id, 0);
  }
  public void doNothing() {
  }

  public void setUserId(long id) {
    Editor ed = prefs.edit();
    ed.putLong("UserId", id);
    ed.commit();
  }
  public void setVerDownload(String v) {
    Editor ed = prefs.edit();
    ed.putString(verDownloadKey, v);
    ed.commit();
  }
  public void setServerAddress(String address, int port) {
    Editor ed = prefs.edit();
    ed.putString("server_ip", address);
    ed.putInt("server_port", port);
    ed.commit();
  }
  public void setTxUser(String id, String nickName, String iconUrl) {
    Editor ed = prefs.edit();
    ed.putString("tx_id", id);
    ed.putString("tx_n_name", nickName);
    ed.putString("tx_icon", iconUrl);
    ed.commit();
  }

  public void setNetSet(boolean net) {
    Editor ed = prefs.edit();
    ed.putBoolean(netSetKey, net);
    ed.commit();
  }
  public void reserved() {
  }

  public void removeStickVersion(int id) {
    Editor ed = prefs.edit();
    ed.remove("stick_ver" + id);
    ed.commit();
  }
  public void setXgToken(String deviceToken) {
    Editor ed = prefs.edit();
    ed.putString(xgTokenKey, deviceToken);
    ed.commit();
  }
  /**
   * Token, expiry and refresh token commit in one write, so readers never see a new token beside
   * an old refresh token.
   */
  public void setWxToken(String token, String exTime, String refreshToken) {
    Editor ed = prefs.edit();
    ed.putString("wx_token", token);
    ed.putString("wx_ex_time", exTime);
    ed.putString("wx_refresh_token", refreshToken);
    ed.commit();
  }
  public void setVMode(boolean v_mode) {
    Editor ed = prefs.edit();
    ed.putBoolean(vModeKey, v_mode);
    ed.commit();
  }
  public void clearServerAddress() {
    Editor ed = prefs.edit();
    ed.remove("server_ip");
    ed.remove("server_port");
    ed.commit();
  }
  public void setBriefMode(int mode) {
    Editor ed = prefs.edit();
    ed.putInt(briefModeKey, mode);
    ed.commit();
  }
  public void setWxUser(String id, String nickName, String iconUrl) {
    Editor ed = prefs.edit();
    ed.putString("wx_id", id);
    ed.putString("wx_n_name", nickName);
    ed.putString("wx_icon", iconUrl);
    ed.commit();
  }
  public int getBriefMode() {
    // Defaults to 2 when no mode has been stored.
    return prefs.getInt(briefModeKey, 2);
  }
  public void setFontSize(int fontSize) {
    Editor ed = prefs.edit();
    ed.putInt(fontSizeKey, fontSize);
    ed.commit();
  }
  public long getClearTime() {
    return prefs.getLong(clearTimeKey, 0);
  }
  public void setExitTime(int id) {
    Editor ed = prefs.edit();
    // Records the current time under the per-id key that getExitTime reads.
    ed.putLong(exitTimeKey + id, System.currentTimeMillis());
    ed.commit();
  }

  public void setLastLogin(int uType) {
    Editor ed = prefs.edit();
    ed.putInt(lastLoginKey, uType);
    ed.commit();

  }
  public boolean isDownloading() {
    // False when unset or after clearVersionDownload has removed the key.
    return prefs.getBoolean(downloadStatusKey, false);
  }
  public Pair getFileServer() {
    // Returns null when no address is stored or the port is 0 or below, so the 0 default from a
    // missing port key also counts as no server; otherwise both come back as a Pair.
    String address = prefs.getString("file_server", null);
    int port = prefs.getInt("file_port", 0);
    if (address == null || port <= 0) {
      return null;
    }
    return new Pair<String, Integer>(address, port);
  }
  public void setPushSet(int type) {
    Editor ed = prefs.edit();
    ed.putInt(pushSetKey, type);
    ed.commit();
  }
  public int getFontSize() {
    // Defaults to 1 when no size has been stored.
    return prefs.getInt(fontSizeKey, 1);
  }
  public void setSplashStatus(int status) {
    Editor ed = prefs.edit();
    ed.putInt(splashStatusKey, status);
    ed.commit();
  }
  public int getLastLogin() {
    // Defaults to 0 when no login type has been recorded.
    return prefs.getInt(lastLoginKey, 0);
  }
  public long getLastDownloadShowTime() {
    return prefs.getLong(lastDownloadShowTimeKey, 0);
  }
  public boolean isNetSet() {
    try {
      return prefs.getBoolean(netSetKey, false);
    } catch (Exception e) {
      // A value of another type is dropped and the setting counts as on.
      Editor ed = prefs.edit();
      ed.remove(netSetKey);
      ed.commit();
    }
    // Reached only through the catch, so a stored value of the wrong type yields true while a
    // missing key yields false.
    return true;
  }
  public boolean isVMode() {
    return prefs.getBoolean(vModeKey, false);
  }
  public int getPushSet() {
    // Defaults to 1 when no push setting has been stored.
    return prefs.getInt(pushSetKey, 1);
  }
  public Pair getServerAddress() {
    // Same null rule as getFileServer; after clearServerAddress removes both keys this returns
    // null.
    String address = prefs.getString("server_ip", null);
    int port = prefs.getInt("server_port", 0);
    if (address == null || port <= 0) {
      return null;
    }
    return new Pair<String, Integer>(address, port);
  }
  public String getSessionId() {
    // Returns an empty string, not null, when no session is stored, so callers cannot use a null
    // check to detect absence.
    return prefs.getString(sessionIdKey, "");
  }

  public long getSinaExpire() {
    return prefs.getLong(sinaExpireKey, 0);
  }

  public String getSinaIcon() {
    return prefs.getString(sinaIconKey, null);
  }

  public String getSinaIconUrl() {
    return prefs.getString(sinaIconKey, null);
  }

  public String getSinaNickName() {
    // Empty string when unset, like the session id.
    return prefs.getString(sinaNickNameKey, "");
  }

  public String getSinaToken() {
    // Empty string when unset, so an empty result means no token is stored.
    return prefs.getString(sinaTokenKey, "");
  }

  public long getSyncTime() {
    return prefs.getLong(syncTimeKey, 0);
  }

  public long getTmpUserId() {
    // -1 means no temporary id is stored, matching the convention of getUserId.
    return prefs.getLong("TmpUserId", -1);
  }

  public String getTxExTime() {
    return prefs.getString("tx_ex_time", null);
  }

  public String getTxIcon() {
    return prefs.getString("tx_icon", null);
  }

  public String getTxId() {
    return prefs.getString("tx_id", null);
  }

}

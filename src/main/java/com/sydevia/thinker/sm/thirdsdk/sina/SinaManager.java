/*
 * Singleton that links the app's SocialAccount flow to the Sina Weibo SDK for login, logout and
 * status posting. startShare stores the text and image and opens SinaShareActivity, which uses the
 * Weibo client or calls back into sendOrLogin to post through the OpenAPI, authorizing first when
 * the token is missing or expired. The listener classes in this package read and write the
 * package-visible fields accessToken, sessionValid and reauthorizing, so those fields carry the
 * state of the whole flow.
 */
package com.sydevia.thinker.sm.thirdsdk.sina;

import android.content.Intent;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.StatusesAPI;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.page.ShareManager;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.thirdsdk.Platform;
import com.sydevia.thinker.sm.thirdsdk.SocialAccount;

public class SinaManager extends SocialAccount {
	
	private static SinaManager instance = null;
	
	private AuthInfo authInfo;
	
	private SsoHandler ssoHandler;
	

	Oauth2AccessToken accessToken;
	
	private UsersAPI usersApi;
	
	/**
	 * Restores the saved token so sessionValid reflects an earlier login; loadAccessToken always
	 * returns an object, so isSessionValid can be called here.
	 */
	private SinaManager(){
		accessToken = loadAccessToken();
		Logger.log("sina token loaded");
		sessionValid = accessToken.isSessionValid();
	}
	
	/**
	 * Creates the single instance on first call; the share activity and the listeners reach the
	 * manager through this method.
	 */
	public static SinaManager getInstance(){
		if(instance==null){
			instance = new SinaManager();
		}
		return instance;
	}
	
	final void clearAccessToken() {
		accessToken = null;
	}
	
	/**
	 * Cached flag set from the restored token at construction and set to true by UserInfoListener
	 * after a login; isSessionValid returns it without re-checking the token.
	 */
	boolean sessionValid = false;
	
	/**
	 * Only the token string and expiry are restored, not the uid, so fetchUserInfo is reached only
	 * with a freshly parsed token from AuthListener.
	 */
	private Oauth2AccessToken loadAccessToken(){
		Oauth2AccessToken oa = new Oauth2AccessToken();
		
		String sv = AppPrefs.instance.getSinaToken();
		oa.setToken(sv);
		
		long e  = AppPrefs.instance.getSinaExpire();
		oa.setExpiresTime(e);
		Logger.log("e:"+e);
		return oa;
	}
	
	@Override
	public Platform getPlatform() {
		return Platform.SINA;
	}
	
	private RequestListener userInfoListener = new UserInfoListener(this);
	
	/**
	 * Long.parseLong throws on a missing or non-numeric uid; AuthListener catches that. The
	 * profile reply goes to UserInfoListener.
	 */
	public void fetchUserInfo(Oauth2AccessToken token){
		long uid = Long.parseLong(token.getUid());
		
		usersApi = new UsersAPI(activity,"YOUR_SINA_APP_KEY", token);
		usersApi.show(uid, userInfoListener);
	}
	
	private String shareText = null;
	private Bitmap shareImage = null;
	/**
	 * Text and bitmap are kept in fields because SinaShareActivity reads them back through
	 * getShareText and getShareImage; a null bitmap makes sendStatus post text only.
	 */
	public void startShare(String title,String content,Bitmap bm,String url) {
		String shareText = ShareManager.instance.formatShareTitle(title, content, url);
		this.shareText = shareText;
		shareImage = bm;
		Intent wax = new Intent(activity, SinaShareActivity.class);
		activity.startActivity(wax);
	}
	
	private String title = null;
	private String description = null;
	private String url = null;
	
	@Override
	protected void doLogin() {
		Logger.log("sdk login");
		
		authInfo = new AuthInfo(activity,"YOUR_SINA_APP_KEY","http://auth.example:18080/sina_get_auth_callback","email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
		ssoHandler = new SsoHandler(activity, authInfo);
		activity.setSsoHandler(ssoHandler);
		ssoHandler.authorize(authListener);
		Analytics.instance.trackEvent(operation==AccountMode.LOGIN?"menu_login_wb":"share_login_wb", "login_wb");
	}
	
	@Override
	protected void doLogout() {
		operation = AccountMode.LOGOUT;
		AccountManager.instance.logout(1);
		AppPrefs.instance.clearSinaToken();
		clearAccessToken();
		Analytics.instance.trackEvent("menu_logout_wb", "logout_wb");
	}
	
	public WeiboAuthListener authListener = new AuthListener(this);
	
	public long sendTime = 0;

	
	public void onShareCancel(){
		dispatchResult(AccountResult.CANCEL, null);
	}
	
	public  void onShareFailed(){
		dispatchResult(AccountResult.FAILED, null);
	}
	
	public Bitmap getShareImage() {
		return shareImage;
	}
	
	public String getShareText() {
		return shareText;
	}

	public boolean isSessionValid() {
		return sessionValid;
	}

	boolean reauthorizing = false;
	
	/**
	 * Posts at once when the token is present and unexpired; otherwise it marks reauthorizing and
	 * logs in, and AuthListener then calls sendStatus. loginFlow is cleared so SendStatusListener
	 * may drop the token after posting.
	 */
	public void sendOrLogin() {
		Logger.log("no client send ... token = "+(accessToken==null?"null":"present"));
		if(accessToken==null){
			loginFlow = false;
		}
		operation = AccountMode.SHARE;
		if (accessToken != null&&accessToken.isSessionValid()) {
			sendStatus(sendTime);
		} else {
			reauthorizing = true;
			loginFlow = false;
			Logger.log("re login");
			doLogin();
		}
	}
	
	private final RequestListener noopListener = new NullRequestListener(this);
	
	/**
	 * A WeiboException thrown while issuing the request is reported as a failure here, not through
	 * SendStatusListener.
	 */
	void sendStatus(long sendTime) {
		try {
			Logger.log("sendweibo begin "+sendTime);
			StatusesAPI mStatusAPI = new StatusesAPI(activity,"YOUR_SINA_APP_KEY",accessToken);
		
			SendStatusListener cb1 = new SendStatusListener(this);
			if(shareImage==null){
				mStatusAPI.update(shareText, null,  null, cb1);
			}else{
				mStatusAPI.upload(shareText, shareImage ,null, null, cb1);
			}
		} catch (WeiboException e) {
			Logger.log(e.toString());
			e.printStackTrace();
			dispatchResult(AccountResult.FAILED, null);
		}
		
	}

	/**
	 * Called when the Weibo client reports success; it repeats what SendStatusListener does after
	 * an OpenAPI post, including passing 5 to requestShare.
	 */
	public void onShareSuccess() {
		dispatchResult(AccountResult.SUCCESS, null);
		requestShare(sendTime, 5, channel);
	}
}

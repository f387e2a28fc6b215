/*
 * Pairs an AccountInfo with a Weibo OAuth2 access token, initially null.
 */
package com.sydevia.thinker.sm.webview;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class WeiboAccount {
	public AccountInfo info;
	public Oauth2AccessToken token;
	public WeiboAccount() {
		info = new AccountInfo();
		token = null;
	}
}

package com.sydevia.thinker.sm.webview;

/**
 * Holder for a third type of login that has only user data.
 */
public class OtherAccount {
	public UserInfo2 info;
	public OtherAccount() {
		info = new UserInfo2();
	}
}

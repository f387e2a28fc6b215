/*
 * Plain holder for one account's login details; every field starts as zero or null.
 */
package com.sydevia.thinker.sm.webview;

public class AccountInfo {
	public long timestamp;
	public String openId;
	public String name;
	public String avatar;
	public String token;
	public int type;
	public AccountInfo() {
		timestamp = 0L;
		openId = null;
		name = null;
		token = null;
		type = 0;
	}
}

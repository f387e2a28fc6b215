/*
 * Wraps an AccountInfo for accounts of type 3.
 */
package com.sydevia.thinker.sm.webview;

public class OtherAccount {
	public AccountInfo info;
	public OtherAccount() {
		info = new AccountInfo();
	}
}

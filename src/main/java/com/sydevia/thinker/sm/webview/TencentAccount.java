/*
 * Pairs an AccountInfo with a Tencent SDK client, which starts null.
 */
package com.sydevia.thinker.sm.webview;

import com.tencent.tauth.Tencent;

public class TencentAccount {
	public AccountInfo info;
	public Tencent tencent;
	public TencentAccount() {
		info = new AccountInfo();
		tencent = null;
	}
}

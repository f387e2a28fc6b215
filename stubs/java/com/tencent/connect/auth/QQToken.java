// Stand-in for the QQ connect SDK (com.tencent.connect.auth), which no registry serves.
package com.tencent.connect.auth;

public class QQToken {
	public String accessToken;
	public long expiresAt;
}

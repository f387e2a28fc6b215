/*
 * Builds a login request from stored account data. On success it saves the returned token, expiry
 * and display flags before handing the LoginResponse to the listener. setLoginType chooses between
 * an explicitly selected account and the AccountManager's current account, and the fields written
 * in buildRequestBody depend on that choice.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.AccountType;
import com.a.a.proto.LoginRequest;
import com.a.a.proto.LoginResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.webview.AccountInfo;

public class LoginTask extends BaseInteractRequest {
	
	/**
	 * A value of 0 or below uses the AccountManager's current account; a value above 0 selects an
	 * account by number in buildRequestBody.
	 */
	private int loginType = 0;

	public LoginTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		LoginRequest.Builder builder = LoginRequest.newBuilder();
		AccountType type = AccountType.WEIBO;
		if (this.loginType > 0 ) {
			// any login type other than 2 and 3 uses the default account
			AccountInfo info = AccountManager.instance.getWeibo().info;
			switch (loginType) {
			case 2:
				info = AccountManager.instance.getTencent().info;
				type = AccountType.QQ;
				break;
			// Type 3 reads the other account's info but still sends the WEIBO account type.
			case 3:
				info = AccountManager.instance.getOther().info;
				type = AccountType.WEIBO;
				break;
			}
			builder.setAccountType(type);
			builder.setOpenId(info.openId);
			builder.setUserName(info.name);
			builder.setAccessToken(info.token);
			// Login mode 1 is only set on this explicit-account path.
			builder.setLoginMode(1);
			builder.setDeviceToken("");
		} else {
			// The account type becomes QQ only when the manager's login type is 2; otherwise it
			// stays WEIBO.
			if (AccountManager.instance.getLoginType() == 2)
				type = AccountType.QQ;
			builder.setAccountType(type);
			builder.setOpenId(AccountManager.instance.getOpenId());
			builder.setUserName(AccountManager.instance.getNickName());
			builder.setAccessToken(AccountManager.instance.getToken());
			builder.setDeviceToken("");
		}
		
		return builder.build().toByteString();
	}
	
	public void setLoginType(int type) {
		this.loginType = type;
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		if (responeCode == 0) {
			if (decodeResult.result == ResultCode.SUCCESS) {
				try {
					LoginResponse resp = LoginResponse.parseFrom(decodeResult.data);
					// A state of 1 skips saving the session data, yet the listener still receives
					// code 0 with the response.
					if (resp.getState() != 1) {
						AccountManager.instance.setToken(resp.getToken());
						AccountManager.instance.setExpiresAt(resp.getExpiresAt());
						AccountManager.instance.setLoggedIn(true);
						// Each flag becomes true when its value is nonzero.
						AppSettings.instance.setShowFlags(resp.getDisplayFlag() != 0, resp.getFeatureFlag() != 0, resp.getOptionFlag() != 0);	
					}
					callback.onResult(requestId, 0, getCmdType(), resp);
				} catch (Exception e) {
					callback.onResult(requestId, 2, getCmdType(), null);
					e.printStackTrace();
				}
			} else {
				callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
			}
		} else {
			callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
		}
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.LOGIN;
	}
}

/*
 * Sends a logout request carrying the AccountManager's current token and reports the mapped server
 * result to the listener with no payload.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.LogoutRequest;
import com.a.a.proto.RequestType;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.webview.AccountManager;

public class LogoutTask extends BaseInteractRequest {
	public LogoutTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		LogoutRequest.Builder builder = LogoutRequest.newBuilder();
		// The token is read when the body is built, not when the task is created.
		builder.setToken(AccountManager.instance.getToken());
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.LOGOUT;
	}
}

/*
 * Sends a share request whose id, type and channel are fixed in the constructor, and reports the
 * mapped server result to the listener with no payload.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.RequestType;
import com.a.a.proto.ShareRequest;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class AddShareTask extends BaseInteractRequest {

	private long shareId = 0;
	private int shareType = 0;
	/**
	 * The constructor overwrites all three defaults, so these initial values are never sent.
	 */
	private int shareChannel = 1;

	public AddShareTask(long handlerMsgType, ContentListener listener, long id, int type, int channel) {
		super(handlerMsgType, listener);
		this.shareId = id;
		this.shareType = type;
		this.shareChannel = channel;
	}

	@Override
	protected ByteString buildRequestBody() {
		ShareRequest.Builder builder = ShareRequest.newBuilder();
		builder.setShareId(this.shareId);
		builder.setShareType(this.shareType);
		builder.setChannel(this.shareChannel);
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode,
			DecodeResult decodeResult) {
		// The response body is not parsed; only the result code reaches the listener.
		callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.ADDSHARE;
	}

}

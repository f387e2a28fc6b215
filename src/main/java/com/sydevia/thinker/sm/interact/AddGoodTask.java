/*
 * Sends a good request for a target id with a type, a count and an optional extra id, and reports
 * the mapped server result with no payload.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.AddGoodRequest;
import com.a.a.proto.RequestType;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class AddGoodTask extends BaseInteractRequest {

	private long goodId = 0;
	/**
	 * -1 means no extra id; buildRequestBody only writes the extra id when it is greater than
	 * zero.
	 */
	private long extraId = -1;
	private int goodType = 1;
	private int goodCount = 1;

	public AddGoodTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		AddGoodRequest.Builder builder = AddGoodRequest.newBuilder();
		builder.setTargetId(goodId);
		builder.setGoodType(goodType);
		builder.setGoodCount(goodCount);
		// For example, extraId 0 or -1 leaves the field unset, while 42 is sent.
		if (this.extraId > 0)
			builder.setExtraId(this.extraId);
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode,
			DecodeResult decodeResult) {
		// Logs the transport code, but the listener gets the code mapped from decodeResult.result.
		Log.d("add good", "result:" + responeCode);
		callback.onResult(requestId, mapResultCode(decodeResult.result), RequestType.ADDGOOD, null);
	}

	public void setGoodParams(long goodId, long extraId, int goodType, int goodCount) {
		this.goodId = goodId;
		this.extraId = extraId;
		// only 1 and -1 are accepted; anything else keeps the previous type
		if (goodType == 1 || goodType == -1)
			this.goodType = goodType;
		this.goodCount = goodCount;
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.ADDGOOD;
	}
}

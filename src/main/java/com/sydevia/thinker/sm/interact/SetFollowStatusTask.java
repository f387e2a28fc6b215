/*
 * Sends a follow status value fixed in the constructor and reports a code to the listener without
 * reading a response body.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.FollowStatusRequest;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class SetFollowStatusTask extends BaseInteractRequest {

	private int followStatus;
	
	public SetFollowStatusTask(long handlerMsgType, ContentListener listener, int status) {
		super(handlerMsgType, listener);
		followStatus = status;
	}

	@Override
	protected ByteString buildRequestBody() {
		FollowStatusRequest.Builder builder = FollowStatusRequest.newBuilder();
		builder.setStatus(followStatus);
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		if (responeCode == 0) {
			// SUCCESS and RESULT_EMPTY both report 0, unlike the other tasks here that report 1
			// for an empty result.
			if (decodeResult.result == ResultCode.SUCCESS) {
				callback.onResult(requestId, 0, RequestType.SETFOLLOWSTATUS, null);
			} else if (decodeResult.result == ResultCode.RESULT_EMPTY) {
				callback.onResult(requestId, 0, RequestType.SETFOLLOWSTATUS, null);
			} else {
				// Any other server result, like a nonzero transport code, reports 2 with no
				// payload.
				callback.onResult(requestId, 2, RequestType.SETFOLLOWSTATUS, null);
			}
		} else {
			callback.onResult(requestId, 2, RequestType.SETFOLLOWSTATUS, null);
			// Only the transport failure path logs the code.
			Log.d("get content", "return:" + responeCode);
		}
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.SETFOLLOWSTATUS;
	}
}

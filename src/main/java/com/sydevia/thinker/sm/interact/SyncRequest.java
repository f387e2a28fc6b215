/*
 * Sends a sync command with an empty body, so apart from the command the only request data is the
 * shared header, and returns the parsed ContentList to the listener.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentList;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.a.a.proto.SyncRequestBody;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class SyncRequest extends BaseInteractRequest {

	public SyncRequest(long targetId, ContentListener callback) {
		super(targetId,  callback);
	}

	@Override
	protected ByteString buildRequestBody() {
		// No fields are set, so the serialized body is empty.
		return SyncRequestBody.newBuilder().build().toByteString();
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		if (ret == 0) {
			// A null decode result produces no listener call.
			if (result != null) {
				if (result.result == ResultCode.SUCCESS) {
					try {

						ContentList reply = ContentList.parseFrom(result.data);
						callback.onResult(elapsed, 0,
								RequestType.CSYNC, reply);

					} catch (Exception e) {
						e.printStackTrace();
						callback.onResult(elapsed, 2,
								RequestType.CSYNC, null);
					}
				} 
				else {
					// Non-success codes map through mapResultCode; for example, RESULT_EMPTY
					// becomes 1.
					callback.onResult(elapsed, mapResultCode(result.result),
							RequestType.CSYNC, null);
				}
			}
		} else {
			callback.onResult(elapsed, 2, RequestType.CSYNC, null);

		}

	}

	@Override
	public RequestType getCmdType() {
		return RequestType.CSYNC;
	}

}

/*
 * Sends the content id and version pairs given to the constructor and reports only a result code
 * to the listener. The response body is never parsed, so every callback carries a null payload.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Pair;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentItem;
import com.a.a.proto.ReadNewContentRequest;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class ReadNewContentByCidTask extends BaseInteractRequest {

	/**
	 * Each element must be a Pair of a Long id and an Integer version, as cast in
	 * buildRequestBody; a null list sends no items.
	 */
	private ArrayList pairs = null;

	public ReadNewContentByCidTask(long handlerMsgType, ContentListener listener, ArrayList pairs) {
		super(handlerMsgType, listener);
		this.pairs = pairs;
	}

	@Override
	protected ByteString buildRequestBody() {
		ReadNewContentRequest.Builder builder = ReadNewContentRequest.newBuilder();

		if (this.pairs != null) {
			for (int i = 0; i < pairs.size(); i++) {
				Pair pair = (Pair) pairs.get(i);
				ContentItem.Builder builder_a = ContentItem.newBuilder();
				builder_a.setVersion(((Integer) pair.second).intValue());
				builder_a.setContentId(((Long) pair.first).longValue());
				builder.addContent(builder_a.build());
			}
		}
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		
		if (responeCode == 0) {
			if (decodeResult.result == ResultCode.SUCCESS) {
				try {
					// Success reports 0 directly; the catch only runs if the callback itself
					// throws.
					callback.onResult(requestId, 0, getCmdType(), null);
				} catch (Exception e) {
					callback.onResult(requestId, 2, getCmdType(), null);
					e.printStackTrace();
				}
			} else {
				// Other server results and transport errors both go through mapResultCode.
				callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
			}
		} else {
			callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
		}

	}

	@Override
	public RequestType getCmdType() {
		return RequestType.READNEWCONTENTBYCID;
	}
}

/*
 * Requests content for a list of id and version pairs and passes the parsed ContentNewResponse to
 * the listener. setContentIds supplies the pairs, and buildRequestBody turns each pair into a
 * ContentItem. onResult reports 0 with the response, 1 for RESULT_EMPTY, and 2 with null on any
 * other outcome.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;
import android.util.Pair;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentItem;
import com.a.a.proto.GetContentNewRequest;
import com.a.a.proto.ContentNewResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class GetContentNewTask extends BaseInteractRequest{

	/**
	 * Each element must be a Pair whose first is a Long id and whose second is an Integer version;
	 * other types fail the casts below.
	 */
	private ArrayList contentIds = null;
	
	public GetContentNewTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		GetContentNewRequest.Builder builder = GetContentNewRequest.newBuilder();
		// A null list sends a request with no content items.
		if (contentIds != null) {
			for (int i = 0; i < contentIds.size(); i++) {
				Pair pair = (Pair)contentIds.get(i);
				ContentItem.Builder builder_a = ContentItem.newBuilder();
				builder_a.setContentId(((Long)pair.first).longValue());
				builder_a.setVersion(((Integer)pair.second).intValue());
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
					ContentNewResponse response = ContentNewResponse.parseFrom(decodeResult.data);
					if (callback != null) {
						callback.onResult(requestId, 0, getCmdType(), response);
					}
				} catch (Exception e) {
					// A parse failure is reported as 2, the same code as a server error.
					callback.onResult(requestId, 2, getCmdType(), null);
					e.printStackTrace();
				}
			} else if (decodeResult.result == ResultCode.RESULT_EMPTY) {
				// 返回结果为空
				callback.onResult(requestId, 1, getCmdType(), null);
			} else {
				callback.onResult(requestId, 2, getCmdType(), null);
			}	
		} else {
			callback.onResult(requestId, 2, getCmdType(), null);
			Log.d("get content", "return:" + responeCode);
		}
	}

	public void setContentIds(ArrayList ids) {
		this.contentIds = ids;
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.GETCONTENTNEW;
	}

}

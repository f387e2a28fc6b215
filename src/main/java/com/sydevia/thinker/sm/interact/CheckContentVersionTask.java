/*
 * Sends a list of content id and version pairs to the server and passes the parsed
 * ContentVersionResponse to the listener. setContentVersions stores the list, and buildRequestBody
 * turns each pair into a ContentItem. onResult reports 0 with the response, 1 when the server
 * result is RESULT_EMPTY, and 2 with null for a transport error, another server result or a parse
 * failure.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;
import android.util.Pair;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.CheckContentVersionRequest;
import com.a.a.proto.ContentVersionResponse;
import com.a.a.proto.ContentItem;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class CheckContentVersionTask extends BaseInteractRequest {

	/**
	 * Each element must be a Pair of a Long id and an Integer version; other types fail the casts
	 * in buildRequestBody.
	 */
	private ArrayList contentVersions = null;
	
	public CheckContentVersionTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		CheckContentVersionRequest.Builder builder = CheckContentVersionRequest.newBuilder();
		if (contentVersions != null) {
			for (int i = 0; i < contentVersions.size(); i++) {
				Pair pair = (Pair)contentVersions.get(i);
				ContentItem.Builder builder_a = ContentItem.newBuilder();
				// For example, Pair(1001L, 3) becomes a ContentItem with id 1001 and version 3.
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
					ContentVersionResponse response = ContentVersionResponse.parseFrom(decodeResult.data);
					if (callback != null) {
						callback.onResult(requestId, 0, getCmdType(), response);
					}
				} catch (Exception e) {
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
	
	/**
	 * The list is stored by reference, so changes made to it before the body is built are sent.
	 */
	public void setContentVersions(ArrayList versions) {
		this.contentVersions = versions;
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.CHECKCONTENTVER;
	}

}

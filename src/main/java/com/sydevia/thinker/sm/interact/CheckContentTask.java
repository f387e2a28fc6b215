/*
 * Asks the server about a list of content ids of one type, optionally with detail, and passes a
 * parsed CheckContentResponse to the listener. setParams must run before the body is built, since
 * buildRequestBody reads the fields it sets. onResult reports 0 with the response, 1 for an empty
 * result, or 2 with null.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.CheckContentRequest;
import com.a.a.proto.CheckContentResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class CheckContentTask extends BaseInteractRequest {

	private int contentType = 0;
	/**
	 * Raw list whose elements must be Long; any other element type makes the cast in
	 * buildRequestBody throw.
	 */
	private ArrayList contentIds = null;
	private boolean needDetail = false;
	
	public CheckContentTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		CheckContentRequest.Builder builder = CheckContentRequest.newBuilder();
		builder.setContentType(this.contentType);
		if (contentIds != null) {
			for (int i = 0; i < contentIds.size(); i++) {
				builder.addContentId(((Long)contentIds.get(i)).longValue());
			}	
		}
		// needDetail is only written when true, so false leaves the field unset rather than
		// sending 0.
		if (this.needDetail) {
			builder.setNeedDetail(1);
		}
		return builder.build().toByteString();
	}
	
	public void setParams(int type, ArrayList ids, boolean needDetail) {
		this.contentType = type;
		this.contentIds = ids;
		this.needDetail = needDetail;
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		if (responeCode == 0) {
			if (decodeResult.result == ResultCode.SUCCESS) {
				try {
					CheckContentResponse response = CheckContentResponse.parseFrom(decodeResult.data);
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

	@Override
	public RequestType getCmdType() {
		return RequestType.CHECKCONTENT;
	}
	

}

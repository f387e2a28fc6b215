/*
 * Fetches a page of content ids after a cursor, with an optional list of ids, and passes the
 * parsed NewContentIdResponse to the listener. setOptions and setIdsAndCursor fill the fields that
 * buildRequestBody reads. onResult reports 0 with the response, 1 for RESULT_EMPTY, and 2 with
 * null otherwise.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.GetNewContentIdRequest;
import com.a.a.proto.NewContentIdResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class GetNewContentIdTask extends BaseInteractRequest {

	private int pageSize = 0;
	private ArrayList ids = null;
	private long lastId = 0;
	private boolean onlyRead = false;
	private boolean withDetail = false;
	/**
	 * withCount is the only option that defaults to true, and it is always sent as a boolean
	 * rather than as 0 or 1.
	 */
	private boolean withCount = true;

	public GetNewContentIdTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		GetNewContentIdRequest.Builder builder = GetNewContentIdRequest.newBuilder();
		builder.setPageSize(pageSize);
		if (ids != null && ids.size() > 0) {
			for (int i = 0; i < ids.size(); i++) {
				builder.addContentId(((Long) ids.get(i)).longValue());
			}
		}
		// onlyRead is sent as 1 or 0, while withDetail is only written when true.
		builder.setOnlyRead(this.onlyRead ? 1 : 0);
		builder.setWithCount(this.withCount);

		// A cursor of zero or below becomes -1 and is written back to the field: cursor 0 sends
		// -1, and cursor 57 sends 57.
		lastId = lastId > 0 ? lastId : -1;
		builder.setLastId(lastId);
		if (this.withDetail)
			builder.setWithDetail(1);
		return builder.build().toByteString();
	}

	public void setOptions(int pageSIze, boolean onlyRead, boolean withDetail,
			boolean withCount) {
		this.pageSize = pageSIze;
		this.onlyRead = onlyRead;
		this.withDetail = withDetail;
		this.withCount = withCount;
	}

	@Override
	protected void onResult(long requestId, int responeCode,
			DecodeResult decodeResult) {
		if (responeCode == 0) {
			if (decodeResult.result == ResultCode.SUCCESS) {
				try {
					NewContentIdResponse response = NewContentIdResponse.parseFrom(decodeResult.data);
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
	 * Elements of ids must be Long for the cast in buildRequestBody.
	 */
	public void setIdsAndCursor(ArrayList ids, long cursor) {
		this.ids = ids;
		this.lastId = cursor;
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.GETNEWCONTENTID;
	}
}

/*
 * Fetches content data for a list of ids with a page size and returns a parsed
 * ContentDataResponse. setContentParams stores the list and size, and buildRequestBody copies
 * every id in list order. Status is 0 with data on success, 1 on RESULT_EMPTY, and 2 on a parse
 * failure, any other code or a nonzero ret.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentDataResponse;
import com.a.a.proto.ContentRequestBody;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class GetContentRequest extends BaseInteractRequest {

	private int pageSize;
	/**
	 * Elements must be Long; another type fails the cast during request, which then returns null.
	 */
	private java.util.ArrayList idList = null;

	public GetContentRequest(long targetId, final ContentListener callback) {
		super(targetId, callback);
	}

	@Override
	protected ByteString buildRequestBody() {
		ContentRequestBody.Builder builder = null;
		// With a null or empty list, no body is built and null is returned instead of a
		// ByteString.
		if (idList == null || idList.size() == 0)
			return null;

		builder = ContentRequestBody.newBuilder();
		for (int i = 0; i < idList.size(); i++) {
			Long id = (Long) idList.get(i);
			builder.addContentId(id);
		}
		builder.setPageSize(pageSize);
		return builder.build().toByteString();
	}

	// store these parameters for building request body
	public void setContentParams(ArrayList list, int pageSize) {
		// The list is kept by reference, so the caller's changes before request show up in the ids
		// sent.
		this.idList = list;
		this.pageSize = pageSize;

	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		if (ret == 0) {
			if (result.result == ResultCode.SUCCESS) {
				if (result != null) {
					try {
						ContentDataResponse reply = null;
						reply = ContentDataResponse.parseFrom(result.data);
						if (callback != null) {
							callback.onResult(elapsed, 0,
									RequestType.GETCONTENT, reply);
						}
					} catch (Exception e) {
						callback.onResult(elapsed, 2, RequestType.GETCONTENT,
								null);
						e.printStackTrace();
					}
				} else {
					callback.onResult(elapsed, 2, RequestType.GETCONTENT, null);
				}
			} else if (result.result == ResultCode.RESULT_EMPTY) {
				callback.onResult(elapsed, 1, RequestType.GETCONTENT, null);
			} else {
				callback.onResult(elapsed, 2, RequestType.GETCONTENT, null);
			}
		} else {
			callback.onResult(elapsed, 2, RequestType.GETCONTENT, null);
			// Logs the transport result for failed replies only.
			android.util.Log.d("get content", "return:" + ret);
		}
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.GETCONTENT;
	}
}

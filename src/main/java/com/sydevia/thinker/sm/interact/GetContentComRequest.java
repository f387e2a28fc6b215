/*
 * Fetches content for one id and type, both fixed at construction, and passes the parsed
 * ContentResponse to the listener. Status is 0 on success, 1 when the server reports RESULT_EMPTY,
 * and 2 on a parse failure, any other code or a nonzero ret.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentComRequestBody;
import com.a.a.proto.ContentResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class GetContentComRequest extends BaseInteractRequest {
	private long contentId;
	private int type;
	/**
	 * Parameters are constructor arguments, so request can be called right after creation with no
	 * setter step.
	 */
	public GetContentComRequest(long targetId, final ContentListener callback,long contentId,int type) {
		super(targetId, callback);
		this.contentId = contentId;
		this.type = type;
	}

	@Override
	protected ByteString buildRequestBody() {		
		ContentComRequestBody.Builder builder = null;
		builder  = ContentComRequestBody.newBuilder();
		builder.setContentId(contentId);
		builder.setType(type);
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		if (ret == 0) {
			if(result.result == ResultCode.SUCCESS)
			{
				if (result != null) {
					try {
						ContentResponse reply = ContentResponse.parseFrom(
								result.data);
						// The listener is checked for null only on this success path.
						if (callback != null) {
							callback.onResult(elapsed, 0, getCmdType(), reply);
						}
					} catch (Exception e) {
						callback.onResult(elapsed, 2, getCmdType(), null);
						e.printStackTrace();
					}
				} else {
					callback.onResult(elapsed, 2, getCmdType(), null);
				}
			}
			else if(result.result == ResultCode.RESULT_EMPTY)
			{
				callback.onResult(elapsed, 1, getCmdType(), null);
			}
			else 
			{
				callback.onResult(elapsed, 2, getCmdType(), null);
			}
		} else {
			callback.onResult(elapsed, 2, getCmdType(), null);
			// Only the non-zero transport result is logged; decode outcomes are not.
			android.util.Log.d("get content com", "return:" + ret);
		}
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.GETCONTENTCOM;
	}
}

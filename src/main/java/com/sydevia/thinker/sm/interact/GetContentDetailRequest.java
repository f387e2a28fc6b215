/*
 * Requests the detail record of one content item and routes the parsed ContentDetailResponse to
 * the listener. If setContentDetailParams is never called, contentId 0 and type 1 are sent.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentDetailRequestBody;
import com.a.a.proto.ContentDetailResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class GetContentDetailRequest extends BaseInteractRequest {

	private long contentId = 0;
	private int typeCode = 1;
	public GetContentDetailRequest(long targetId, ContentListener callback) {
		super(targetId,  callback);
	}

	@Override
	protected ByteString buildRequestBody() {
		ContentDetailRequestBody.Builder builder = ContentDetailRequestBody.newBuilder();
		builder.setContentId(contentId);
		builder.setType(typeCode);
		return builder.build().toByteString();
	}
	
	/**
	 * Must be called before request, because buildRequestBody reads these fields while the packet
	 * is built.
	 */
	public void setContentDetailParams(long cid,int type) {
		this.contentId = cid;
		this.typeCode = type;
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		// Success parses ContentDetailResponse and reports status 0; RESULT_EMPTY gives 1; parse failures and
		// other codes give 2.
		if (ret == 0) {
			if(result.result == ResultCode.SUCCESS)
			{
				if (result != null) {
					try {
						ContentDetailResponse reply = ContentDetailResponse.parseFrom(result.data);
						// The listener is checked for null only on the success path.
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
			// Reached only if the base class passes a nonzero ret.
			callback.onResult(elapsed, 2, getCmdType(), null);
		}
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.GETCONTENTDETAIL;
	}
}

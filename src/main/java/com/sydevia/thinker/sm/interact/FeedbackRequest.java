/*
 * Fetches feedback entries for an integer type; setFeedbackParams must run before request, because
 * the body is built during sending.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.FeedbackRequestBody;
import com.a.a.proto.FeedbackListResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

/**
 * Feedback request carrying only a type; the reply is parsed as FeedbackListResponse.
 */
public class FeedbackRequest extends BaseInteractRequest {

	/**
	 * Zero unless setFeedbackParams was called before request.
	 */
	private int feedbackType;
	public FeedbackRequest(long targetId, ContentListener callback) {
		super(targetId,  callback);
	}

	@Override
	protected ByteString buildRequestBody() {
		FeedbackRequestBody.Builder builder = FeedbackRequestBody.newBuilder();
		builder.setType(feedbackType);
		return builder.build().toByteString();
	}
	
	public void setFeedbackParams(int type) {
		this.feedbackType = type;
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		// Only a SUCCESS reply reaches the listener, with status 0 or with 2 if parsing fails.
		// Other result codes produce no callback from this method.
		if(ret == 0)
		{
			if(result.result == ResultCode.SUCCESS)
			{
				try
				{
					FeedbackListResponse response = FeedbackListResponse.parseFrom(result.data);
					callback.onResult(elapsed, 0, getCmdType(), response);
				}
				catch (Exception e)
				{
					callback.onResult(elapsed, 2, getCmdType(), null);
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.GETFEEDBACK;
	}

}

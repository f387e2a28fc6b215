/*
 * Sends a complaint about a content item and its author on behalf of a user, with a complaint type
 * and reason type set through setParams, and reports the mapped server result with no payload.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.AdType;
import com.a.a.proto.RequestType;
import com.a.a.proto.Statistics;
import com.a.a.proto.StatisticsBuilder;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class ComplainTask extends BaseInteractRequest{
	private long userId = 0;
	private long contentId = 0;
	private long authorId = 0;
	private int complainType = 0;
	private int reasonType = 0;

	public ComplainTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		StatisticsBuilder builder = Statistics.newBuilder();
		builder.setContentId(contentId);
		builder.setAuthorId(authorId);
		builder.setUserId(userId);
		// The int complaint type is turned into an AdType through forNumber before it is set.
		builder.setComplainType(AdType.forNumber(complainType));
		builder.setReasonType(reasonType);
		
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(), null);
	}

	/**
	 * Must be called before the body is built; otherwise all five fields stay at 0.
	 */
	public void setParams(long contentId, long authorId, long userId, int complainType, int reasonType) {
		this.contentId = contentId;
		this.authorId = authorId;
		this.userId = userId;
		this.complainType = complainType;
		this.reasonType = reasonType;
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.COMPLAIN;
	}
}

/*
 * Builds an add-comment request from the fields set through setCommentParams and reports the
 * outcome to the listener's callback. buildRequestBody copies all six fields into an
 * AddCommentRequest. onResult parses an AddCommentResponse only when the transport code is 0.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.AddCommentRequest;
import com.a.a.proto.AddCommentResponse;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.RequestType;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class AddCommentTask extends BaseInteractRequest {

	private long contentId = 0;
	/**
	 * Defaults used when setCommentParams is never called: comment type 1, aimed at content
	 * through TOCONTENT.
	 */
	private int commentType = 1;
	private String text = null;
	private CommentTarget targetType = CommentTarget.TOCONTENT;
	private long replyTo = 0;
	private long parentId = 0;
	
	public AddCommentTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		AddCommentRequest.Builder builder = AddCommentRequest.newBuilder();
		builder.setContentId(contentId);
		builder.setText(text);
		builder.setTarget(targetType);
		builder.setReplyTo(replyTo);
		builder.setParentId(parentId);
		builder.setCommentType(commentType);
		
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		// Stays null when the transport code is nonzero or parsing throws, so the listener gets a
		// null payload in both cases.
		AddCommentResponse response = null;
		if (responeCode == 0) {
			try {
				response = AddCommentResponse.parseFrom(decodeResult.data);
			} catch (Exception e) {
			}
		}
		// The result code comes from decodeResult.result even when responeCode is nonzero.
		callback.onResult(requestId, mapResultCode(decodeResult.result), RequestType.ADDCOMMENT, response);
	}
	
	public void setCommentParams(long contentId, String comment, CommentTarget type,  
					long replyTo, long parentId, int commentType) {
		this.contentId = contentId;
		this.text = comment;
		this.targetType = type;
		this.replyTo = replyTo;
		this.parentId = parentId;
		this.commentType = commentType;
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.ADDCOMMENT;
	}
}

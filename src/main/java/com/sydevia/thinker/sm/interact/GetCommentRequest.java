/*
 * Requests one page of comments for a content id, using the content id, page index and page size
 * from setCommentParams. A SUCCESS reply is parsed and passed on with status 0. Other result codes
 * go through mapResultCode, and parse failures or a nonzero ret give 2.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.CommentRequestBody;
import com.a.a.proto.CommentListResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

/**
 * Comment page request; the reply is parsed as CommentListResponse.
 */
public class GetCommentRequest extends BaseInteractRequest {

	private long contentId = 0;
	private int pageIndex = 0;
	private long lastId = 0;
	/**
	 * Sent as zero if setCommentParams was never called.
	 */
	private int pageSize ;
	
	public GetCommentRequest(long targetId, ContentListener callback) {
		super(targetId,  callback);
	}

	@Override
	protected ByteString buildRequestBody() {
		CommentRequestBody.Builder builder = CommentRequestBody.newBuilder();
		builder.setContentId(contentId);
		builder.setPageIndex(pageIndex);
		builder.setPageSize(pageSize);
		return builder.build().toByteString();
	}
	
	public void setCommentParams(long cid,int index,long lastcid,int pageSize) {
		this.contentId = cid;
		this.pageIndex = index;
		this.lastId = lastcid;
		this.pageSize = pageSize;
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		if (ret == 0) 
		{
			// A null decode result produces no listener call.
			if (result != null) 
			{
				if (result.result == ResultCode.SUCCESS) 
				{
					try 
					{
						CommentListResponse reply = CommentListResponse.parseFrom(result.data);
					
						callback.onResult(elapsed, 0, RequestType.GETCOMMENT,
								reply);
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
						callback.onResult(elapsed, 2, RequestType.GETCOMMENT, null);
					}
				} 
				else 
				{
					// For example, RESULT_EMPTY becomes 1 and any other non-success code becomes
					// 2.
					callback.onResult(elapsed, mapResultCode(result.result),
							RequestType.GETCOMMENT, null);
				}
			}
		}
		else 
		{
			callback.onResult(elapsed, 2, RequestType.GETCOMMENT, null);

		}

	}

	@Override
	public RequestType getCmdType() {
		return RequestType.GETCOMMENT;
	}

}

/*
 * Fetches titles for a list of content ids of one type, parsed as ContentTitleResponse. A null id
 * list still sends a body that carries only the type. Status is 0 with data on success, 1 on
 * RESULT_EMPTY, and 2 otherwise.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentTitleRequestBody;
import com.a.a.proto.ContentTitleResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class GetContentTitleRequest extends BaseInteractRequest {

	/**
	 * Holds Long ids; set with setContentTitleParams before request.
	 */
	private ArrayList idList = null;
	private int type;
	public GetContentTitleRequest(long targetId, ContentListener callback) {
		super(targetId,  callback);
	}

	@Override
	protected ByteString buildRequestBody() 
	{
		ContentTitleRequestBody.Builder builder = ContentTitleRequestBody.newBuilder();
		if(idList != null)
		{
			for(int i = 0; i < idList.size();i++)
			{
				// Unboxing a null element throws a NullPointerException, which request catches
				// before returning null.
				long cid = ((Long)idList.get(i)).longValue();
				builder.addContentId(cid);
			}
		}
		builder.setType(type);
		return builder.build().toByteString();
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) 
	{
		if (ret == 0) {
			// RESULT_EMPTY gives status 1, while parse failures and all other codes give 2.
			if(result.result == ResultCode.SUCCESS)
			{
				if (result != null) {
					try {
						ContentTitleResponse reply = ContentTitleResponse.parseFrom(result.data);
						if (callback != null) {
							callback.onResult(elapsed, 0, RequestType.GETCONTENTTITLE, reply);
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
			android.util.Log.d("get content", "return:" + ret);
		}
	}
	
	/**
	 * Stores the list by reference; it is read when request builds the body.
	 */
	public void setContentTitleParams(java.util.ArrayList list,int type) {
		this.idList = list;
		this.type = type;
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.GETCONTENTTITLE;
	}

}

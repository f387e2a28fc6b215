package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.client.sdk.proto.ContentTitleRequestBody;
import com.client.sdk.proto.ContentTitleRequestBodyBuilder;
import com.client.sdk.proto.ContentTitleResponse;
import com.client.sdk.proto.PushResult;
import com.client.sdk.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

/**
 * Content title request; a null id list sends no ids but still sends the type.
 */
public class GetContentTitleRequest extends BaseInteractRequest {

	private ArrayList idList = null;
	private int type;
	public GetContentTitleRequest(long targetId, ContentListener callback) {
		super(targetId,  callback);
	}

	@Override
	protected ByteString buildRequestBody() 
	{
		ContentTitleRequestBodyBuilder builder = ContentTitleRequestBody.newBuilder();
		if(idList != null)
		{
			for(int i = 0; i < idList.size();i++)
			{
				// Elements must be Long; a null element throws on unboxing.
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
		// Success parses ContentTitleResponse (status 0); RESULT_EMPTY gives 1, other codes and
		// parse errors give 2.
		if (ret == 0) {
			if(result.result == ResultCode.SUCCESS)
			{
				if (result != null) {
					try {
						ContentTitleResponse reply = ContentTitleResponse.parseFrom(result.data);
						if (callback != null) {
							callback.onResult(elapsed, 0, PushResult.GETCONTENTTITLE, reply);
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
	 * The list is kept by reference until the body is built.
	 */
	public void setContentTitleParams(java.util.ArrayList list,int type) {
		this.idList = list;
		this.type = type;
	}

	@Override
	public PushResult getCmdType() {
		return PushResult.GETCONTENTTITLE;
	}

}

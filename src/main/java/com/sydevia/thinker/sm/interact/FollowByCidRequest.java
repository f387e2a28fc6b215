/*
 * Sends a follow action built from content items plus a follow type and value, and always reports
 * to the listener with null data. setFollowByCidParams must run before request, because
 * buildRequestBody reads the fields while the packet is built.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Pair;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ContentItem;
import com.a.a.proto.FollowByCidRequestBody;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class FollowByCidRequest extends BaseInteractRequest {

	private int followType;

	private String followValue;
	/**
	 * Each element must be a Pair of Long content id (first) and Integer type (second). Any other
	 * types fail the casts in buildRequestBody; request catches that and returns null without
	 * sending.
	 */
	private ArrayList pairList = null;

	public FollowByCidRequest(long targetId,final ContentListener callback) {
		super(targetId, callback);
	}

	@Override
	protected ByteString buildRequestBody() {
		FollowByCidRequestBody.Builder builder = FollowByCidRequestBody.newBuilder();
		if (pairList != null) {
			for (int i = 0; i < pairList.size(); i++) {
				Pair pair = (Pair) pairList.get(i);
				ContentItem.Builder b = ContentItem.newBuilder();
				b.setType((Integer) pair.second);
				b.setContentId((Long) pair.first);
				builder.addItem(b.build());
			}
		}
		builder.setType(followType);
		// A null value is sent as an empty string, because protobuf setters reject null.
		builder.setValue(followValue == null ? "" : followValue);
		return builder.build().toByteString();
	}
	
	public void setFollowByCidParams(int followType,String followValue,ArrayList list) {
		this.followType = followType; 
		this.followValue = followValue;
		this.pairList = list;
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		// RESULT_EMPTY is treated as success, giving status 0 just like SUCCESS. Every other code
		// and any nonzero ret give 2.
		if (ret == 0) {
			if(result.result == ResultCode.SUCCESS)
				callback.onResult(elapsed, 0, RequestType.FOLLOWBYCID, null);
			else if(result.result == ResultCode.RESULT_EMPTY)
				callback.onResult(elapsed, 0, RequestType.FOLLOWBYCID, null);
			else
				callback.onResult(elapsed, 2, RequestType.FOLLOWBYCID, null);
			
		} else {
			callback.onResult(elapsed, 2, RequestType.FOLLOWBYCID, null);
			android.util.Log.d("get content", "return:" + ret);
		}
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.FOLLOWBYCID;
	}

}

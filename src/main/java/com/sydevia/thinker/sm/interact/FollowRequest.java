/*
 * Sends a follow request carrying follow items, an offset and a source string. The listener gets
 * status 0 for SUCCESS or RESULT_EMPTY and 2 otherwise, always with null data. setFollowParams
 * must run before request, because the body is built during sending.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Pair;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.FollowItem;
import com.a.a.proto.FollowRequestBody;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class FollowRequest extends BaseInteractRequest {
	private int followType;
	private int offset;
	private String followValue;

	private ArrayList pairList = null;

	private String sourceInfo;

	public FollowRequest(long targetId, ContentListener callback) {
		super(targetId,  callback);
	}

	@Override
	protected ByteString buildRequestBody() {
		FollowRequestBody.Builder builder = FollowRequestBody.newBuilder();
		// Without a pair list, one FollowItem is built from followType and followValue.
		if (pairList == null) {
			FollowItem.Builder b = FollowItem.newBuilder();
			b.setType(followType);
			// followValue must be non-null here: the protobuf setter throws on null, and request
			// then returns null without sending.
			b.setValue(followValue);
			builder.addItem(b.build());
		}
		else {
			for (int i = 0; i < pairList.size(); i++) {
				// Here the pairs are String value (first) with Integer type (second), the reverse
				// of the element types used by FollowByCidRequest.
				Pair pair = (Pair) pairList.get(i);
				FollowItem.Builder b = FollowItem.newBuilder();
				b.setType((Integer) pair.second);
				b.setValue((String) pair.first);
				builder.addItem(b.build());
			}
		}
		builder.setOffset(offset);
		// A missing source is sent as an empty string.
		builder.setSource(sourceInfo == null ? "" : sourceInfo);
		return builder.build().toByteString();
	}
	
	public void setFollowParams(int followType,int offset,String followValue,String sourceInfo) {
		this.followType = followType; 
		this.offset = offset;
		this.followValue = followValue;
		this.sourceInfo = sourceInfo;
	}

	@Override
	protected void onResult(long elapsed, int ret, DecodeResult result) {
		// SUCCESS and RESULT_EMPTY both give status 0; any other code or a nonzero ret gives 2.
		if (ret == 0) {
			if(result.result == ResultCode.SUCCESS)
				callback.onResult(elapsed, 0, RequestType.FOLLOW, null);
			else if(result.result == ResultCode.RESULT_EMPTY)
				callback.onResult(elapsed, 0, RequestType.FOLLOW, null);
			else
				callback.onResult(elapsed, 2, RequestType.FOLLOW, null);
			
		} else {
			callback.onResult(elapsed, 2, RequestType.FOLLOW, null);
			android.util.Log.d("get content", "return:" + ret);
		}
	}

	@Override
	public RequestType getCmdType() {
		return RequestType.FOLLOW;
	}

}

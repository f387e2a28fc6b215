/*
 * Sends a favorite request carrying the id and type set by setFavorite, and reports the mapped
 * server result to the listener without reading a response body.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.ConnectionInfo;
import com.a.a.proto.ConnectionInfoBuilder;
import com.a.a.proto.RequestType;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class AddFavoriteTask extends BaseInteractRequest{

	private long favoriteId = 0;
	private int favoriteType = 0;
	
	public AddFavoriteTask(long handlerMsgType, ContentListener listener) {
		super(handlerMsgType, listener);
	}

	@Override
	protected ByteString buildRequestBody() {
		ConnectionInfoBuilder builder = ConnectionInfo.newBuilder();
		builder.setFavoriteId(favoriteId);
		builder.setFavoriteType(favoriteType);
		return builder.build().toByteString();
	}
	
	public void setFavorite(long Id, int type) {
		favoriteId = Id;
		this.favoriteType = type;
	}

	@Override
	protected void onResult(long requestId, int responeCode, DecodeResult decodeResult) {
		// The payload is the boxed favoriteType, so the listener can tell which type the result
		// belongs to without keeping its own state.
		callback.onResult(requestId, mapResultCode(decodeResult.result), getCmdType(),  new Integer(favoriteType));
	}
	
	@Override
	public RequestType getCmdType() {
		return RequestType.ADDFAVORITE;
	}
}

/*
 * Requests stick data for one stick type and passes the parsed StickResponse to the callback with
 * status 0. The type defaults to 1 and can be changed with setStickType before the body is built.
 * Any non-success result, on either branch, is reported through mapResultCode, and a parse failure
 * reports 2.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.GetStickReq;
import com.a.a.proto.StickResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class StickRequest extends BaseInteractRequest {

    public StickRequest(long requestId, ContentListener callback) {

        super(requestId, callback);
    }

    /**
     * Default used when setStickType is never called.
     */
    private int stickType = 1;

    @Override
    protected ByteString buildRequestBody() {
        GetStickReq.Builder builder = GetStickReq.newBuilder();
        builder.setStickType(stickType);
        return builder.build().toByteString();
    }

    public void setStickType(int stickType) {

        this.stickType = stickType;
    }

    @Override
    protected void onResult(long messageId, int status, DecodeResult result) {
        if (status == 0) {
            if(result.result == ResultCode.SUCCESS) {
                try {
                    StickResponse response;
                    response = StickResponse.parseFrom(result.data);
                    callback.onResult(messageId, 0, getCmdType(), response);
                } catch (Exception e) {
                    callback.onResult(messageId, 2, getCmdType(), null);
                    e.printStackTrace();
                }
            } else {
                // Non-success codes are mapped by the base class instead of being fixed to 1 or 2.
                callback.onResult(messageId, mapResultCode(result.result), getCmdType(), null);
            }

        } else {

            // A non-zero transport status is also reported through the decoded result code.
            callback.onResult(messageId, mapResultCode(result.result), getCmdType(), null);

        }
    }

    @Override
    public RequestType getCmdType() {

        return RequestType.GETSTICK;

    }
}

/*
 * Requests a follow list for one follow id and hands the parsed FollowListResult to the callback.
 * The listener gets status 0 with the response, and 1 with null when the server reports an empty
 * result. It gets 2 with null on a transport error, on any other result code, or on a parse
 * failure.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.GetFollowReq;
import com.a.a.proto.FollowListResult;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

/**
 * GETFOLLOW 请求
 */
public class GetFollowRequest extends BaseInteractRequest {

    /**
     * Fixed at construction and sent unchanged.
     */
    private int followId = 0;

    /**
     * @param requestId 消息id号
     * @param callback  回调接口
     * @param followId  关注类型
     */
    public GetFollowRequest(long requestId, ContentListener callback, int followId) {
        super(requestId, callback);
        this.followId = followId;
    }


    @Override
    protected ByteString buildRequestBody() {
        GetFollowReq.Builder builder = GetFollowReq.newBuilder();
        builder.setFollowId(followId);
        return builder.build().toByteString();
    }

    @Override
    protected void onResult(long msgType, int status, DecodeResult result) {

        // A non-zero status means the transport failed, so result is not read and status 2 is
        // reported.
        if (status == 0) {

            if(result.result == ResultCode.SUCCESS) {
                try {

                    FollowListResult response= null;
                    if (result != null) {
                        // A parse failure falls into the catch and reports status 2.
                        response = FollowListResult.parseFrom(result.data);
                        if(callback != null) {
                            callback.onResult(msgType, 0, getCmdType(),response);
                        }
                    }else{
                        callback.onResult(msgType, 2, getCmdType(),null);
                    }
                } catch (Exception e) {
                    callback.onResult(msgType, 2, getCmdType(),null);
                    e.printStackTrace();
                }
            } else if(result.result == ResultCode.RESULT_EMPTY) {
                callback.onResult(msgType, 1, getCmdType(),null);
            } else {
                callback.onResult(msgType, 2, getCmdType(),null);
            }

        } else {

            callback.onResult(msgType, 2, getCmdType(),null);

            Log.d("get content","return:"+status);

        }
    }

    @Override
    public RequestType getCmdType() {
        return RequestType.GETFOLLOW;
    }
}

/*
 * Requests one subject by id and type and passes the parsed SubjectResponse to the callback. Like
 * GetFollowRequest, it reports 0 with the response and 1 when the server returns an empty result.
 * It reports 2 for a transport error, any other result code, or a parse failure.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.GetSubjectReq;
import com.a.a.proto.SubjectResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

public class SubjectRequest extends BaseInteractRequest {
    /**
     * Both are fixed at construction and sent unchanged in the request body.
     */
    private long subjectId;
    private int subjectType;

    /**
     * @param requestId 消息id号
     * @param callback  回调接口
     */
    public SubjectRequest(long requestId, ContentListener callback, long subjectId,int subjectType) {
        super(requestId, callback);
        this.subjectId = subjectId;
        this.subjectType = subjectType;
    }


    @Override
    protected ByteString buildRequestBody() {
        GetSubjectReq.Builder builder = GetSubjectReq.newBuilder();
        builder.setSubjectId(subjectId);
        builder.setSubjectType(subjectType);
        return builder.build().toByteString();
    }

    @Override
    protected void onResult(long msgType, int status, DecodeResult result) {

        // Status is checked first; result is read only when status is 0.
        if (status == 0) {

            if(result.result == ResultCode.SUCCESS) {
                try {

                    SubjectResponse response= null;
                    if (result != null) {
                        response = SubjectResponse.parseFrom(result.data);
                        // With no listener, the parsed response is dropped without a callback.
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

            // The raw status is logged only for transport failures.
            Log.d("get content com","return:"+status);

        }
    }

    @Override
    public RequestType getCmdType() {
        return RequestType.GETSUBJECT;
    }
}

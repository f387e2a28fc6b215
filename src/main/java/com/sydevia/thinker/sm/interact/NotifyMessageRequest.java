/*
 * Fetches one page of notification messages starting at a cursor and passes the parsed
 * GetNotifyMessageResponse to the callback with status 0. Call setCursor before sending; otherwise
 * the cursor and page size are both 0. Result codes other than success are converted with
 * mapResultCode, and a parse failure reports 2.
 */
package com.sydevia.thinker.sm.interact;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.GetNotifyMessageReq;
import com.a.a.proto.GetNotifyMessageResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

/**
 * 获取通知信息
 */
public class NotifyMessageRequest extends BaseInteractRequest {

    /**
     * Written only by setCursor and read when the body is built.
     */
    private long cursorId;
    private int pageSize;

    public NotifyMessageRequest(long requestId, ContentListener callback) {
        super(requestId, callback);
    }


    @Override
    protected ByteString buildRequestBody() {
        GetNotifyMessageReq.Builder builder = GetNotifyMessageReq.newBuilder();
        builder.setCursorId(cursorId);
        builder.setPageSize(pageSize);
        return builder.build().toByteString();
    }

    public void setCursor(long cursorId, int pageSize) {
        this.cursorId = cursorId;
        this.pageSize = pageSize;
    }

    @Override
    protected void onResult(long messageId, int status, DecodeResult result) {

         if (status == 0) {

             // When status is 0 and result is null, no callback is made.
             if(result != null) {
                 if (result.result == ResultCode.SUCCESS) {
                     try {

                         GetNotifyMessageResponse response;
                         response = GetNotifyMessageResponse.parseFrom(result.data);
                         callback.onResult(messageId, 0, RequestType.GETNOTIFYMESSAGE, response);

                     } catch (Exception e) {
                         e.printStackTrace();
                         callback.onResult(messageId, 2, RequestType.GETNOTIFYMESSAGE, null);
                     }
                 } else {
                     // Result codes other than success, including an empty result, go through
                     // mapResultCode rather than fixed values.
                     callback.onResult(messageId, mapResultCode(result.result), RequestType.GETNOTIFYMESSAGE, null);
                 }

             }

         } else {
             // On a transport error, the reported status comes from mapResultCode on the decoded
             // result code, not from status itself.
             callback.onResult(messageId, mapResultCode(result.result), RequestType.GETNOTIFYMESSAGE, null);
         }
    }

    @Override
    public RequestType getCmdType() {

        return RequestType.GETNOTIFYMESSAGE;
    }
}

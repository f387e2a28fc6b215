/*
 * Requests text and image content for a list of content ids of one type and passes the parsed
 * TextImageResponse to the callback. Each id in the list is added to the request in list order.
 * The callback receives 0 with the response, 1 on an empty result, and 2 on a transport error, any
 * other result code, or a parse failure.
 */
package com.sydevia.thinker.sm.interact;

import android.util.Log;

import com.a.a.net.codec.DecodeResult;
import com.a.a.proto.GetTextImageContentReq;
import com.a.a.proto.TextImageResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;

public class TextImageContentRequest extends BaseInteractRequest {

    private int contentType;
    /**
     * A raw list whose elements must each be a Long: the cast to long unboxes through Long, so any
     * other boxed type throws ClassCastException while the body is built.
     */
    private ArrayList contentIds = null;

    /**
     * @param messageId 消息id号
     * @param callback 回调
     * @param contentIds 需要取的的contentID
     */
    public TextImageContentRequest(long messageId, ContentListener callback, ArrayList contentIds, int contentType) {
        super(messageId, callback);
        this.contentIds = contentIds;
        this.contentType = contentType;
    }


    @Override
    protected ByteString buildRequestBody() {
        GetTextImageContentReq.Builder builder = GetTextImageContentReq.newBuilder();
        // A null list sends a request with no ids, but the content type is still set.
        if (contentIds != null) {
            for (int i = 0; i < contentIds.size(); i++) {
                builder.addContentId((long) contentIds.get(i));
            }
        }

        builder.setContentType(contentType);

        return builder.build().toByteString();
    }

    @Override
    protected void onResult(long msgType, int status, DecodeResult result) {

        if (status == 0) {

            // Only when status is 0 is the decoded result code read; success is parsed, and empty
            // and other codes get fixed statuses.
            if(result.result == ResultCode.SUCCESS) {
                try {

                    TextImageResponse response = null;
                    if (result != null) {
                        // A parse failure falls into the catch and reports status 2.
                        response = TextImageResponse.parseFrom(result.data);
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
                // An empty result gives status 1, distinct from failure.
                callback.onResult(msgType, 1, getCmdType(),null);
            } else {
                callback.onResult(msgType, 2, getCmdType(),null);
            }

        } else {

            // Any non-zero transport status reports 2, and the raw status is logged.
            callback.onResult(msgType, 2, getCmdType(),null);

            Log.d("get content","return:"+status);

        }
    }

    @Override
    public RequestType getCmdType() {
        return RequestType.GETTEXTIMAGECONTENT;
    }
}

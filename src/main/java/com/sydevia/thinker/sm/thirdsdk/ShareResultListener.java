/*
 * Receives the server's reply to the AddShareTask from SocialAccount.requestShare and only logs
 * the code, so a failed share record never reaches the AccountCallback.
 */
package com.sydevia.thinker.sm.thirdsdk;

import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.Logger;

class ShareResultListener implements ContentListener {
    final SocialAccount owner;

    ShareResultListener(SocialAccount account) {
        owner = account;
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onResult(long taskId, int result, RequestType type, Object data) {
        Logger.log("share net result:"+result);
    }
    
    
}

/*
 * Receives the server's reply to the LogoutTask from SocialAccount.logout and only clears the
 * owner's request id, because logout success was already dispatched before the request was sent.
 */
package com.sydevia.thinker.sm.thirdsdk;

import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.page.ContentListener;

class LogoutResultListener implements ContentListener {
    final SocialAccount owner;

    LogoutResultListener(SocialAccount account) {
        owner = account;
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onResult(long taskId, int result, RequestType type, Object data) {
        owner.requestId = 0;
    }
    
    
}

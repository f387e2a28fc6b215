/*
 * Carries one result to the owner's AccountCallback; SocialAccount posts it to a main-looper
 * Handler so the callback runs on the UI thread.
 */
package com.sydevia.thinker.sm.thirdsdk;

class ResultDispatcher implements Runnable {
    final SocialAccount owner;
    final AccountResult result;
    final Object data;

    ResultDispatcher(SocialAccount account, AccountResult accountResult, Object resultData) {
        owner = account;
        result = accountResult;
        data = resultData;
    }

    @Override
    public void run() {
        // The listener and operation are read when this runs, not when it was posted; with no
        // listener attached, the result is dropped.
        if (owner.listener != null)
            owner.listener.onAccountResult(result, owner.operation, data, owner.getPlatform());
    }
}

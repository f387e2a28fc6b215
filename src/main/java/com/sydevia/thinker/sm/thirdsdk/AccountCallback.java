/*
 * Receives the outcome of a login, logout or share, delivered on the main thread by
 * ResultDispatcher.
 */
package com.sydevia.thinker.sm.thirdsdk;

public interface AccountCallback {
    public void onAccountResult( AccountResult result, AccountMode mode, Object object, Platform platform);
}

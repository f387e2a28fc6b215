/*
 * The user-facing operation a SocialAccount is running; ResultDispatcher passes it to the
 * callback.
 */
package com.sydevia.thinker.sm.thirdsdk;

public enum AccountMode {
    LOGIN, LOGOUT, SHARE;
}

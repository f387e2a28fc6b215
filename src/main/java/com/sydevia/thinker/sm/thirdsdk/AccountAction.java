/*
 * Labels which step of a social SDK exchange is running, so the UI listener can route each reply.
 */
package com.sydevia.thinker.sm.thirdsdk;

public enum AccountAction {
    AUTH, USERINFO, SHARE, LOGOUT;
}

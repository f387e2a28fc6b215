/*
 * Social platforms an account can use; SocialAccount.getPlatformCode maps them to 1, 2 and 3.
 */
package com.sydevia.thinker.sm.thirdsdk;

public enum Platform {
    SINA, Tx, WX;
}

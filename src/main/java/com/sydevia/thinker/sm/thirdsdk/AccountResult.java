/*
 * Outcome reported to AccountCallback: success, failure, or user cancellation.
 */
package com.sydevia.thinker.sm.thirdsdk;

public enum AccountResult {
    SUCCESS, FAILED, CANCEL;
}

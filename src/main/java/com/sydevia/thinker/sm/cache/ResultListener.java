/*
 * Callback receiving a result code, request id, command and payload.
 */
package com.sydevia.thinker.sm.cache;

public interface ResultListener {

	public void onResult(int resCode, long resId, Command cmd, Object obj);
}

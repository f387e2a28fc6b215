/*
 * Result carrier: listener to notify, request id, and payload object.
 */
package com.sydevia.thinker.sm.cache;

public class Task {

	public ResultListener listener;
	public long requestId;
	public Object payload;

}

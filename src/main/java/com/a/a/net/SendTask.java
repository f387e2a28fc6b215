/*
 * Handler message payload: the callback plus a response, or a type and id for progress.
 */
package com.a.a.net;

public class SendTask
{
	public NetCallback callback;
	public Response response;
	public int requestType;
	public int requestId;

	protected SendTask()
	{
		callback = null;
		response = null;
		requestType = 0;
		requestId = 0;
	}
}

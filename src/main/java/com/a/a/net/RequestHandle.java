package com.a.a.net;

/**
 * Returned by NetManager.send; cancel() stops the worker, which then calls nothing back.
 */
public class RequestHandle
{
	volatile boolean cancelled = false;

	public void cancel()
	{
		cancelled = true;
	}
}

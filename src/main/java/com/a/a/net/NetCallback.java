package com.a.a.net;

/**
 * Called by CallbackHandler on the main looper: progress while a body is read, then the result
 * with its error code (0 ok, 1 no network, -100 timeout, anything else an error).
 */
public interface NetCallback
{
	void onProgress(int type, int percentage);

	void onResponse(int errorCode, Response response);
}

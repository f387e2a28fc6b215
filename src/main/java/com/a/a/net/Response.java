/*
 * Result handed to callbacks; NetManager sets errorCode 1 when no network is open.
 */
package com.a.a.net;

public class Response
{
	public int errorCode;
	public int statusCode;
	public HostPort source;
	public byte[] data;
	public long elapsed;

	public Response()
	{
		errorCode = 0;
		statusCode = 0;
		source = null;
		data = null;
		elapsed = 0L;
	}
}

/*
 * Mutable settings for one request, passed to RequestWorker. The defaults are port 80, timeouts of
 * 0, a plain connection, and enabled; every other field is null, false or 0. NetManager also
 * copies timestamp into a failure response's elapsed field.
 */
package com.a.a.net;

import java.util.List;

public class RequestConfig
{
	public String host;
	public int port;
	public String path;
	public List headers;
	public String body;
	public int connectTimeout;
	public int readTimeout;
	public boolean useSsl;
	public HostPort proxy;
	public boolean keepAlive;
	public boolean gzip;
	public boolean retry;
	public byte[] payload;
	public long timestamp;
	public boolean enabled;
	public int priority;
	public boolean cancelled;
	public String tag;
	public long deadline;

	public RequestConfig()
	{
		host = null;
		port = 80;
		path = null;

		headers = null;
		body = null;

		connectTimeout = 0;
		readTimeout = 0;

		useSsl = false;

		proxy = null;

		keepAlive = false;
		gzip = false;
		retry = false;

		payload = null;
		timestamp = 0L;
		enabled = true;
		priority = 0;
		cancelled = false;
		tag = null;
		deadline = 0L;
	}
}

/*
 * Holds one server endpoint with an optional resolved IP and a priority; two endpoints match on
 * host and port alone.
 */
package com.a.a.net;

public class HostPort
{
	public String host;
	public int port;
	public String ip;
	public int priority;

	public HostPort()
	{
		ip = null;
		priority = 0;
	}

	public boolean matches(HostPort hostPort)
	{
		if (hostPort == null)
		{
			return false;
		}

		if (host == null || hostPort.host == null)
		{
			return false;
		}

		return host.equals(hostPort.host) && port == hostPort.port;
	}
}

package com.a.a.net;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Runs one request on TaskExecutor. The payload is POSTed (a GET without one) to host:port/path,
 * or to the body URL when no host is set; on failure the hosts list is tried when enabled, for
 * maxRetry rounds when retry is on. A body goes to the file named by tag when there is one.
 */
class RequestWorker implements Runnable
{
	private final RequestConfig config;
	private final RequestHandle handle;
	private final NetCallback callback;
	private final Handler handler;
	private final int maxRetry;
	private final boolean sync;

	RequestWorker(RequestConfig config, RequestHandle handle, NetCallback callback, Handler handler,
			int maxRetry, boolean sync)
	{
		this.config = config;
		this.handle = handle;
		this.callback = callback;
		this.handler = handler;
		this.maxRetry = maxRetry;
		this.sync = sync;
	}

	public void run()
	{
		String scheme = config.useSsl ? "https://" : "http://";
		ArrayList<String> urls = new ArrayList<String>();
		String path = config.path;
		try
		{
			if (config.host != null)
			{
				urls.add(scheme + config.host + ":" + config.port + path);
			}
			else
			{
				urls.add(config.body);
				path = new URL(config.body).getFile();
			}
		}
		catch (IOException e)
		{
		}
		if (config.enabled && config.headers != null)
		{
			for (Object item : new ArrayList<Object>(config.headers))
			{
				HostPort h = (HostPort) item;
				String url = scheme + h.host + ":" + h.port + path;
				if (!urls.contains(url))
				{
					urls.add(url);
				}
			}
		}

		Response response = new Response();
		response.elapsed = config.timestamp;
		response.errorCode = -1;
		int rounds = config.retry ? maxRetry : 1;
		for (int round = 0; round < rounds && response.errorCode != 0 && !handle.cancelled; round++)
		{
			for (int i = 0; i < urls.size() && response.errorCode != 0 && !handle.cancelled; i++)
			{
				try
				{
					fetch(urls.get(i), response);
					response.errorCode = 0;
				}
				catch (SocketTimeoutException e)
				{
					response.errorCode = -100;
				}
				catch (Exception e)
				{
					response.errorCode = -1;
				}
			}
		}

		Message msg = handler.obtainMessage(0, sync ? 1 : 0, 0);
		if (!handle.cancelled)
		{
			SendTask task = new SendTask();
			task.callback = callback;
			task.response = response;
			msg.obj = task;
		}
		handler.sendMessage(msg);
	}

	private void fetch(String url, Response response) throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try
		{
			conn.setConnectTimeout(config.connectTimeout);
			conn.setReadTimeout(config.readTimeout);
			if (config.gzip)
			{
				conn.setRequestProperty("Accept-Encoding", "gzip");
			}
			if (config.payload != null)
			{
				conn.setDoOutput(true);
				conn.setFixedLengthStreamingMode(config.payload.length);
				OutputStream out = conn.getOutputStream();
				out.write(config.payload);
				out.close();
			}
			response.statusCode = conn.getResponseCode();
			if (response.statusCode / 100 != 2)
			{
				throw new IOException("HTTP " + response.statusCode);
			}

			long total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			CountingStream counter = new CountingStream(in);
			in = "gzip".equalsIgnoreCase(conn.getContentEncoding()) ? new GZIPInputStream(counter) : counter;
			OutputStream out = config.tag != null ? new FileOutputStream(config.tag) : new ByteArrayOutputStream();
			try
			{
				byte[] buf = new byte[8192];
				int n;
				int last = -1;
				while ((n = in.read(buf)) > 0)
				{
					if (handle.cancelled)
					{
						throw new IOException("cancelled");
					}
					out.write(buf, 0, n);
					int percentage = total > 0 ? (int) (counter.count * 100 / total) : -1;
					if (percentage > last)
					{
						last = percentage;
						SendTask task = new SendTask();
						task.callback = callback;
						task.requestId = percentage;
						handler.sendMessage(handler.obtainMessage(1, task));
					}
				}
			}
			finally
			{
				out.close();
			}
			response.data = config.tag != null ? null : ((ByteArrayOutputStream) out).toByteArray();
		}
		finally
		{
			conn.disconnect();
		}
	}

	/** Counts the bytes read off the wire, so progress follows Content-Length under gzip too. */
	private static class CountingStream extends FilterInputStream
	{
		long count = 0;

		CountingStream(InputStream in)
		{
			super(in);
		}

		public int read(byte[] b, int off, int len) throws IOException
		{
			int n = super.read(b, off, len);
			if (n > 0)
			{
				count += n;
			}
			return n;
		}
	}
}

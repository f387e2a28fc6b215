package com.a.a.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestWorkerTest
{
	private HttpServer server;
	private byte[] received;
	private Response response;
	private int errorCode;
	private int progress = -1;
	private boolean onMain;

	@Before
	public void setUp() throws Exception
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) > 0;)
			{
				body.write(buf, 0, n);
			}
			received = body.toByteArray();
			if (exchange.getRequestURI().getPath().equals("/slow"))
			{
				try
				{
					Thread.sleep(3000);
				}
				catch (InterruptedException e)
				{
				}
			}
			byte[] answer = ("got " + received.length).getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			OutputStream out = exchange.getResponseBody();
			out.write(answer);
			out.close();
		});
		server.start();
		NetManager.instance.register(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown()
	{
		server.stop(0);
	}

	private RequestConfig config(int port, String path)
	{
		RequestConfig config = new RequestConfig();
		config.host = server.getAddress().getHostString();
		config.port = port;
		config.path = path;
		config.payload = new byte[] { 1, 2, 3 };
		config.timestamp = 42L;
		config.readTimeout = 500;
		return config;
	}

	private void send(RequestConfig config) throws Exception
	{
		NetManager.instance.send(config, new NetCallback()
		{
			public void onProgress(int type, int percentage)
			{
				progress = percentage;
			}

			public void onResponse(int code, Response r)
			{
				errorCode = code;
				response = r;
				onMain = Looper.myLooper() == Looper.getMainLooper();
			}
		}, true);
		for (int i = 0; i < 500 && response == null; i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void postsPayloadAndAnswersOnMainLooper() throws Exception
	{
		send(config(server.getAddress().getPort(), "/client"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, received);
		assertEquals(0, errorCode);
		assertEquals(200, response.statusCode);
		assertEquals(42L, response.elapsed);
		assertEquals("got 3", new String(response.data));
		assertEquals(100, progress);
		assertTrue(onMain);
	}

	@Test
	public void deadPortGivesError() throws Exception
	{
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = socket.getLocalPort();
		socket.close();
		send(config(port, "/client"));
		assertTrue(errorCode != 0 && errorCode != 1 && errorCode != -100);
	}

	@Test
	public void slowServerGivesTimeout() throws Exception
	{
		send(config(server.getAddress().getPort(), "/slow"));
		assertEquals(-100, errorCode);
	}
}

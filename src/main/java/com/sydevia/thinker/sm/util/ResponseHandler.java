/*
 * Sends a request body through NetManager with 120-second timeouts and gzip on, and with SSL,
 * retry and keep-alive off. Subclasses receive the outcome through onData.
 */
package com.sydevia.thinker.sm.util;

import com.a.a.net.NetManager;
import com.a.a.net.RequestHandle;
import com.a.a.net.RequestConfig;
import com.a.a.net.Response;
import com.a.a.net.NetCallback;

public abstract class ResponseHandler implements NetCallback {
	public RequestHandle sendRequest(String longName) {
		RequestConfig rc = new RequestConfig();
		rc.body = longName;
		rc.readTimeout = 120000;
		rc.connectTimeout = 120000;
		rc.gzip = true;

		rc.useSsl = false;
		rc.retry = false;
		rc.keepAlive = false;

		return NetManager.instance.send(rc, this, false);
	}

	@Override
	public void onResponse(int result, Response response) {
		byte[] data = null;
		// Data is passed on only when result is 0; any other result gives onData a null array.
		if (result == 0) {
			data = response.data;
		}
		onData(result, data);
	}

	public abstract void onData(int result, byte[] data);
}

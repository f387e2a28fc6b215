/*
 * Sends one protobuf command to the server and reports its outcome through a ContentListener. A
 * caller creates a subclass, sets its parameters, then calls request. buildRequest picks the host
 * and transport settings, then wraps the shared BaseRequest header and the subclass body from
 * buildRequestBody into a CRequest, and NetManager sends it with this object as the callback.
 * onResponse either decodes the packet and hands it to the subclass's onResult, or turns transport
 * failures into listener status codes itself. request sets monitor and startTime and onResponse
 * reads them, so a second request on the same instance overwrites the first one's timing.
 */
package com.sydevia.thinker.sm.interact;

import android.os.Build;

import com.a.a.net.HostPort;
import com.a.a.net.NetCallback;
import com.a.a.net.NetManager;
import com.a.a.net.RequestHandle;
import com.a.a.net.NetType;
import com.a.a.net.RequestConfig;
import com.a.a.net.Response;
import com.a.a.net.codec.DecodeResult;
import com.a.a.net.codec.PacketDecoder;
import com.a.a.proto.BaseRequest;
import com.a.a.proto.DeviceInfo;
import com.a.a.proto.DeviceInfoBuilder;
import com.a.a.proto.EncryptType;
import com.a.a.proto.NetworkType;
import com.a.a.proto.Platform;
import com.a.a.proto.RequestType;
import com.a.a.proto.CRequest;
import com.a.a.proto.ResultCode;
import com.google.protobuf.ByteString;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.tencent.stat.StatAppMonitor;

import java.util.List;

/**
 * Base for one interact request: builds a CRequest with a shared BaseRequest header plus a
 * subclass body, sends it, and turns the transport result into a ContentListener.onResult call.
 */
public abstract class BaseInteractRequest implements NetCallback {

	/**
	 * Sent as the CRequest request type; it is private with no setter, so every subclass sends the
	 * same value.
	 */
	private int requestType = 7;
	/**
	 * Only ENCRYPT makes buildRequest run the native encoder on header and body; NONE sends both
	 * as plain protobuf bytes.
	 */
	private EncryptType encryptMode = EncryptType.NONE;
	protected long targetId = -1;
	protected ContentListener callback = null;
	/**
	 * Stays null unless protocol analytics was enabled when request ran, and onResponse then skips
	 * reporting.
	 */
	private StatAppMonitor monitor = null;
	private long startTime = 0;

	public BaseInteractRequest(long targetId, ContentListener callback) {
		this.targetId = targetId;
		this.callback = callback;
	}

	/**
	 * Translates the transport's network type into the protocol enum; any type without a case
	 * becomes UNKNOWN_NET.
	 */
	private NetworkType mapNetType(NetType type) {
		switch (type) {
		case NET_TYPE_2G:
			return NetworkType.G2;
		case NET_TYPE_3G:
			return NetworkType.G3;
		case NET_TYPE_4G:
			return NetworkType.G4;
		case NET_TYPE_WIFI:
			return NetworkType.WIFI;
		default:
			return NetworkType.UNKNOWN_NET;
		}
	}

	/**
	 * Collapses a server result code into a listener status: SUCCESS gives 0, RESULT_EMPTY gives
	 * 1, and every other code gives 2.
	 */
	protected int mapResultCode(ResultCode result) {
		switch (result) {
		case SUCCESS:
			return 0;
		case RESULT_EMPTY:
			return 1;
		default:
			return 2;
		}
	}
	
	/**
	 * Builds the header common to every command from global state: network type, platform, app
	 * version, account token and device details. reqId is the request's targetId.
	 */
	protected BaseRequest buildBaseRequest(long reqId) {
		BaseRequest.Builder builder = BaseRequest.newBuilder();
		builder.setTargetId(reqId);
		builder.setNetworkType(mapNetType(NetManager.instance.getNetType()).getNumber());
		builder.setPlatform(Platform.ANDROID.getNumber());
		builder.setClientVersion(AppConstants.versionName);
		builder.setToken(AccountManager.instance.getToken());
		builder.setFlags(0);
		DeviceInfoBuilder devBuilder = DeviceInfo.newBuilder();
		devBuilder.setPlatform(Platform.ANDROID);
		devBuilder.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
		devBuilder.setManufacturer(android.os.Build.MANUFACTURER);
		devBuilder.setModel(android.os.Build.MODEL);
		devBuilder.setDeviceId(AppUtils.getDeviceId());
		// DeviceInfo is embedded as nested serialized bytes, not as a message field.
		builder.setDeviceInfo(devBuilder.build().toByteString());
		return builder.build();
	}
	
	/**
	 * The subclass payload, serialized; it becomes CRequest.body and is encoded together with the
	 * header when encryptMode is ENCRYPT.
	 */
	protected abstract ByteString buildRequestBody();

	@Override
	public void onProgress(int option, int progress) {
		// Progress is forwarded only when a listener exists.
		if (callback != null) {
			callback.onProgress(option, progress);
		}
	}

	@Override
	public final void onResponse(int ret, Response r) {
		try {
			if (ret == 0) {
				DecodeResult result = PacketDecoder.decode(r.data);
				onResult(r.elapsed, ret, result);
			} else if (ret == 1) {
				long tt = System.currentTimeMillis();
				// The last-shown time lives in the shared AppSettings, so all requests share one
				// throttle of at most one no-network toast per 30 s (1000*30 ms). For example,
				// failures at t=0 and t=20 s show one toast, and a third at t=31 s shows another.
				if ((tt - AppSettings.instance.lastUpdate) > 1000 * 30) {
					AppUtils.showLongToastRes(R.string.no_net_tips);
					AppSettings.instance.lastUpdate = tt;
				}
				callback.onResult(r.elapsed, 3, getCmdType(), null);
			} else if (ret == -100) {
				AppUtils.showLongToastRes(R.string.net_timeout_tips);
				callback.onResult(r.elapsed, 4, getCmdType(), null);

			} else {
				AppUtils.showToastRes(R.string.net_error_tips);
				callback.onResult(r.elapsed, 1, getCmdType(), null);
			}
			
			// On success the monitor gets the response status code and data length; on failure it
			// gets the transport ret, size 0 and result type 2.
			if (Analytics.instance.isProtocolEnabled() && monitor != null) {
				monitor.setMillisecondsConsume(System.currentTimeMillis() - startTime);
				monitor.setReturnCode(ret == 0 ? r.statusCode : ret);
				monitor.setRespSize(ret == 0 ? (r.data != null ? r.data.length : 0) : 0);
				monitor.setResultType(ret == 0 ? 0 : 2);
				Analytics.instance.reportAppMonitor(monitor);
			}
		} catch (Exception e) {
			// An exception from decoding or from the subclass's onResult still ends in one
			// status-2 callback, so the listener is not left waiting.
			Logger.logException(e);
			AppUtils.logDebug("cpbase." + getCmdType(), e.toString());
			callback.onResult(r.elapsed, 2, getCmdType(), null);
		} catch (OutOfMemoryError oome) {
			// A decode that runs out of memory is also reported as status 2 instead of
			// propagating.
			callback.onResult(r.elapsed, 2, getCmdType(), null);
		}
	}

	protected abstract void onResult(long elapsed, int ret, DecodeResult result);

	/**
	 * A subclass overrides this to pin a host. A non-null host takes priority over the server
	 * list, and its ip field, when set, is used as the request path.
	 */
	protected HostPort getFixedHost() {
		return null;
	}

	/**
	 * Gates list-based host selection in buildRequest and is also copied into req.enabled.
	 */
	protected boolean useServerList() {
		return true;
	}

	/**
	 * Copied into req.headers on every request.
	 */
	protected List getServerList() {
		return NetManager.instance.hosts;
	}

	/**
	 * Host choice: a fixed host first; otherwise the first server-list entry, but only when its
	 * priority is 2; in every other case a default URL placed in req.body.
	 */
	private RequestConfig buildRequest(long timestamp) {
		RequestConfig req = new RequestConfig();
		HostPort h = getFixedHost();
		if (h != null) {
			req.host = h.host;
			req.port = h.port;
			if (h.ip != null) req.path = h.ip;
			else req.path = "/client";
		} else if (useServerList() && NetManager.instance.hosts != null
				&& NetManager.instance.hosts.size() > 0) {
			HostPort hh = (HostPort) NetManager.instance.hosts.get(0);
			if (hh != null && hh.priority == 2) {
				req.host = hh.host;
				req.port = hh.port;
				req.path = "/client";
			} else {
				req.body = "http://api.server.example:18080/"+"/client";
			}
		} else {
			req.body = "http://api.server.example:18080/"+"/client";
		}
		// Transport settings are the same for every command: gzip, SSL, no retry, a 30 s read
		// timeout and a 60 s connect timeout.
		req.gzip = true;
		req.useSsl = true;
		req.retry = false;
		req.readTimeout = 30000;
		req.connectTimeout = 60000;
		req.keepAlive = false;
		req.enabled = useServerList();
		req.headers = getServerList();
		req.timestamp = timestamp;

		CRequest.Builder requestBuilder = CRequest.newBuilder();
		requestBuilder.setRequestType(requestType);
		requestBuilder.setEncryptType(encryptMode);
		BaseRequest baseRequest = buildBaseRequest(targetId);
		ByteString baseData = baseRequest.toByteString();
		// Epoch seconds, not milliseconds, are the time input to the native encoder.
		long timeUint = System.currentTimeMillis()/1000;
		// header and body are encrypted separately with the same time value
		if (encryptMode == EncryptType.ENCRYPT) {
			baseData = ByteString.copyFrom(CPCrypt.instance.nativeEncode(baseData.toByteArray(), PacketDecoder.key, timeUint));
		}
		requestBuilder.setBaseData(baseData);
		requestBuilder.setCommand(getCmdType().getNumber());
		ByteString requestData = buildRequestBody();
		if (encryptMode == EncryptType.ENCRYPT) {
			requestData = ByteString.copyFrom(CPCrypt.instance.nativeEncode(requestData.toByteArray(), PacketDecoder.key, timeUint));
		}
		requestBuilder.setBody(requestData);
		// The caller's timestamp is placed both in the transport config and inside the packet.
		requestBuilder.setTimestamp(timestamp);
		req.payload = requestBuilder.build().toByteArray();
		return req;
	}

	/**
	 * Returns null when building or sending throws, so callers must handle a missing RequestHandle.
	 * The monitor is created before send so onResponse can report timing.
	 */
	public RequestHandle request(long timestamp) {
		RequestHandle nc = null;
		try {
			RequestConfig req = buildRequest(timestamp);
			// The monitor exists only while protocol analytics is on; its request size is the
			// whole serialized CRequest.
			if (Analytics.instance.isProtocolEnabled()) {
				monitor = new StatAppMonitor(getCmdType().toString());
				startTime = System.currentTimeMillis();
				monitor.setReqSize(req.payload == null ? 0 : req.payload.length);
				monitor.setSampling(4);
			}
			// This object is registered as the callback, so onProgress and onResponse run for this
			// send.
			nc = NetManager.instance.send(req, this, true);
		} catch (Exception e) {
			Logger.logException(e);
		}
		return nc;
	}

	/**
	 * Sent as CRequest.command, used as the monitor name, and passed back to the listener with
	 * every result.
	 */
	public abstract RequestType getCmdType();
}

/*
 * Process-wide singleton that tracks the network type, keeps a list of server endpoints and hands
 * requests to the shared TaskExecutor pool. The constructor detects the network type and adds the
 * stored server address to the list, if there is one. register must be called before send, because
 * both send paths use the handler it creates; it also subscribes a NetChangeReceiver that keeps
 * netType and the poll settings current. Results and failures reach callers through the
 * main-looper CallbackHandler.
 */
package com.a.a.net;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.util.AppUtils;

import java.util.ArrayList;

public class NetManager
{
	public static NetManager instance = new NetManager();

	private final int baseCount = 0;
	private final int errorCount = 0;
	
	// 由 NetChangeReceiver 按网络类型设置
	int pollInterval = 3;
	/**
	 * The defaults 3 and 1 match what NetChangeReceiver picks for 2G and unknown networks, and
	 * they hold until the first connectivity broadcast.
	 */
	int pollRetries = 1;
	
	public ArrayList hosts;
	
	private Handler handler;
	private Context context;
	private TaskExecutor taskExecutor;
	private NetChangeReceiver receiver;
	NetType netType;

	int pendingRequests = 0;
	int pendingStreams = 0;
	
	private boolean initialized = false;
	
	private final int maxRetryCount = 3;
	
	NetTypeListener listener = null;

	private NetManager()
	{
		netType = NetType.NET_TYPE_UNKNOWN;
		handler = null;
		context = null;

		receiver = null;

		hosts = new ArrayList<HostPort>(3);

		{
			// The application context is used because register has not run yet, so the instance
			// context is still null.
			netType = detectNetType(BriefMsgApplication.getAppContext());
		}

		taskExecutor = null;

		{
			taskExecutor = TaskExecutor.instance;
		}

		{
			Pair pair = AppPrefs.instance.getServerAddress();
			if (pair != null)
			{
				HostPort hostPort = new HostPort();
				hostPort.host = (String) pair.first;
				hostPort.port = (Integer) pair.second;
				hostPort.priority = 1;
				hosts.add(hostPort);
			}
		}
	}

	/**
	 * Reports a failure without running a request: the callback gets a Response carrying
	 * errorCode, with the config's timestamp as elapsed, and it is delivered on the handler's
	 * thread. The message's what and arg1 stay 0, so CallbackHandler invokes the callback and
	 * lowers both pending counters.
	 */
	private void notError(RequestConfig config, int errorCode, NetCallback callback)
	{
		Message msg = handler.obtainMessage();
		SendTask task = new SendTask();
		task.callback = callback;

		Response response = new Response();
		response.errorCode = errorCode;
		response.elapsed = config.timestamp;
		task.response = response;

		msg.obj = task;
		handler.sendMessage(msg);
	}

	/**
	 * Maps the active network to a NetType. No active network, or an unavailable one, gives
	 * NOT_OPEN; type 1 (Wi-Fi) gives WIFI; type 0 (mobile) is split by radio subtype into 2G, 3G,
	 * 4G or UNKNOWN, and unlisted subtypes give OTHER. Any other type, or an exception, gives
	 * UNKNOWN.
	 */
	final NetType detectNetType(Context context)
	{
		try
		{

			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if (networkInfo == null)
			{
				return NetType.NET_TYPE_NOT_OPEN;
			}

			if (!networkInfo.isAvailable())
			{
				return NetType.NET_TYPE_NOT_OPEN;
			}

			int netType = networkInfo.getType();
			AppUtils.logIf(false, "get net type", "type:" + netType);
			if (netType == 1)
			{
				return NetType.NET_TYPE_WIFI;
			}
			else if (netType == 0)
			{
				int subtype = networkInfo.getSubtype();

				switch (subtype)
				{

				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					return NetType.NET_TYPE_UNKNOWN;

					/** Current network is GPRS */
				case TelephonyManager.NETWORK_TYPE_GPRS:
					return NetType.NET_TYPE_2G;

					/** Current network is EDGE */
				case TelephonyManager.NETWORK_TYPE_EDGE:
					return NetType.NET_TYPE_2G;

					/** Current network is UMTS */
				case TelephonyManager.NETWORK_TYPE_UMTS:
					return NetType.NET_TYPE_3G;

					/** Current network is CDMA: Either IS95A or IS95B */
				case TelephonyManager.NETWORK_TYPE_CDMA:
					return NetType.NET_TYPE_2G;

					/** Current network is EVDO revision 0 */
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					return NetType.NET_TYPE_3G;

					/** Current network is EVDO revision A */
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					return NetType.NET_TYPE_3G;

					/** Current network is 1xRTT */
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					return NetType.NET_TYPE_2G;

					/** Current network is HSDPA */
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					return NetType.NET_TYPE_3G;

					/** Current network is HSUPA */
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					return NetType.NET_TYPE_3G;

					/** Current network is HSPA */
				case TelephonyManager.NETWORK_TYPE_HSPA:
					return NetType.NET_TYPE_3G;

					/** Current network is iDen */
				case TelephonyManager.NETWORK_TYPE_IDEN:
					return NetType.NET_TYPE_2G;

					/** Current network is EVDO revision B */
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
					return NetType.NET_TYPE_3G;

					/**
					 * Current network is LTE
					 */
				case TelephonyManager.NETWORK_TYPE_LTE:
					return NetType.NET_TYPE_4G;

					/** Current network is eHRPD */
				case TelephonyManager.NETWORK_TYPE_EHRPD:
					return NetType.NET_TYPE_3G;

					/** Current network is HSPA+ */
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					return NetType.NET_TYPE_3G;

				default:
					return NetType.NET_TYPE_OTHER;
				}
			}
		}
		catch (Exception e)
		{
			return NetType.NET_TYPE_UNKNOWN;
		}

		return NetType.NET_TYPE_UNKNOWN;
	}

	private void createHandler()
	{
		// Bound to the main looper, so every callback runs on the UI thread no matter which worker
		// finished.
		handler = new CallbackHandler(this, context.getMainLooper());
	}

	/**
	 * Returns null when no network is open, because the failure is reported through the callback
	 * instead; otherwise it returns the handle shared with the worker, and sync is passed through
	 * unchanged.
	 */
	public RequestHandle send(RequestConfig config, NetCallback callback, boolean sync)
	{
		RequestHandle task = null;
		
		if (getNetType() == NetType.NET_TYPE_NOT_OPEN) {
			notError(config, 1, callback);
		} else {
			task = new RequestHandle();
			RequestWorker runnable = new RequestWorker(config, task, callback, handler,
					maxRetryCount, sync);
			
			taskExecutor.execute(runnable);
		}
		
		return task;
	}

	public void unregister()
	{
		try
		{
			context.unregisterReceiver(receiver);
		}
		catch (Exception e)
		{
		}
	}

	public void register(Context context)
	{
		this.context = context;

		receiver = new NetChangeReceiver(this);
		{
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

			context.registerReceiver(receiver, filter);
		}
		createHandler();
	}

	public void setListener(NetTypeListener l)
	{
		listener = l;
	}
	
	/**
	 * Removes the first entry with the same host and port, then appends the new one, so a host
	 * that is added again moves to the end with its new ip and priority.
	 */
	public void addHost(HostPort hostPort)
	{
		for (int i = 0; i < hosts.size(); ++i)
		{
			HostPort item = (HostPort) hosts.get(i);
			if (item.matches(hostPort))
			{
				hosts.remove(i);
				break;
			}
		}

		hosts.add(hostPort);
	}

	public NetType getNetType()
	{
		return netType;
	}
}

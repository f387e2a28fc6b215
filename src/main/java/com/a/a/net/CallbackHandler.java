/*
 * Runs on the looper it is given, which NetManager sets to the main looper, and delivers finished
 * results and progress events from worker threads to their callbacks. It also lowers NetManager's
 * pending request and stream counters and keeps both at zero or above. A message with no task, or
 * with what 0, counts one request as done, and arg1 0 also counts one stream as done.
 */
package com.a.a.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sydevia.thinker.sm.util.AppUtils;

class CallbackHandler extends Handler
{
	final NetManager outer;
	
	CallbackHandler(NetManager netManager, Looper looper)
	{
		super(looper);
		
		outer = netManager;
	}

	public void handleMessage(Message message)
	{
		try
		{
			SendTask task = (SendTask)message.obj;
			if (task == null)
			{
				// A null task still marks a request as ended, so the counters drop even though no
				// callback is invoked.
				outer.pendingRequests--;

				if (message.arg1 == 0)
				{
					outer.pendingStreams--;
				}

				if (outer.pendingRequests < 0)
				{
					outer.pendingRequests = 0;
				}

				if (outer.pendingStreams < 0)
				{
					outer.pendingStreams = 0;
				}
			}
			else
			{
				if (message.what == 0)
				{
					if (task.callback != null)
					{
						// The callback gets the error code carried in the response along with the
						// whole response.
						task.callback.onResponse(task.response.errorCode, task.response);
					}

					outer.pendingRequests--;
					if (message.arg1 == 0)
					{
						outer.pendingStreams--;
					}

					if (outer.pendingRequests < 0)
					{
						outer.pendingRequests = 0;
					}

					if (outer.pendingStreams < 0)
					{
						outer.pendingStreams = 0;
					}
				}
				else if (message.what == 1)
				{
					// Progress messages leave both counters unchanged.
					task.callback.onProgress(task.requestType, task.requestId);
				}
			}
		}
		catch (Exception e)
		{
			AppUtils.logDebug("CCNetManager.handler", e.toString());
		}
	}
}

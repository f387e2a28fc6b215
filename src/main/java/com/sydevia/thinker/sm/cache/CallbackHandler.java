/*
 * Runs on the given looper and passes each message's Task to its listener with result code 0, the
 * request id, the Command from msg.what, and the payload.
 */
package com.sydevia.thinker.sm.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CallbackHandler extends Handler {

	final MessageCache owner;

	CallbackHandler(MessageCache cache, Looper looper) {

		super(looper);

		this.owner = cache;
	}

	@Override
	public void handleMessage(Message msg) {

		Task task = (Task) msg.obj;

		if ((task != null) && (task.listener != null)) {

			task.listener.onResult(0, task.requestId, Command.fromCode(msg.what), task.payload);
		}
	}
}

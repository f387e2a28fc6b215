/*
 * Process-wide cache entry point, created eagerly as the static instance. Its constructor starts a
 * QueueWorker thread that takes SyncTasks from a queue holding at most 30 and creates a
 * CallbackHandler on the application's main looper; the worker reads the database and handler
 * fields when dispatching. The load methods bypass the queue and query MessageDatabase on the
 * calling thread.
 */
package com.sydevia.thinker.sm.cache;

import android.os.Handler;

import com.a.a.proto.ContentInfo;
import com.a.a.proto.Subject;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.model.MessageDetail;
import com.sydevia.thinker.sm.model.MessageMeta;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;

public class MessageCache {

	public static MessageCache instance = new MessageCache();
	MessageDatabase database = new MessageDatabase();
	ArrayBlockingQueue taskQueue = new ArrayBlockingQueue(30);
	private int version = 1;
	boolean stopped = false;
	Handler handler = null;

	private MessageCache() {
		this.version = 1;
		new QueueWorker(this).start();
		startHandler();
	}

	private void startHandler() {
		this.handler = new CallbackHandler(this, BriefMsgApplication
				.getAppContext().getMainLooper());
	}

	public ContentInfo loadRecord(long cid, int category) {
		return this.database.getContent(cid, category, -1L);
	}

	public ArrayList loadAll() {
		return this.database.loadAllContent();
	}

	public void enqueue(SyncTask task) {
		try {
			// add does not block: when 30 tasks are already waiting it throws
			// IllegalStateException, which is printed and the task is dropped.
			this.taskQueue.add(task);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public boolean hasFlag(String tag) {
		return this.database.countFollows(tag) == 1;
	}

	public MessageMeta loadMeta(long timestamp, int category) {
		return this.database.getMediaMeta(timestamp, category);
	}

	public MessageDetail loadDetail(long cid, int category) {
		return this.database.getContentBundle(cid,
				AccountManager.instance.getEffectiveTime(), category);
	}

	public Subject loadContent(long pdate, int category) {
		return this.database.getFileType(pdate, category);
	}
}

/*
 * Thread that blocks on the cache queue and passes each SyncTask, the database and the result
 * handler to a new DbWorker until stopped is set.
 */
package com.sydevia.thinker.sm.cache;

class QueueWorker extends Thread {

	final MessageCache owner;

	QueueWorker(MessageCache cache) {

		super();

		this.owner = cache;
	}

	@Override
	public void run() {

		while (!this.owner.stopped) {

			try {

				SyncTask task = (SyncTask) owner.taskQueue.take();
				if (task != null) {
					new DbWorker().init(task, owner.database, owner.handler);
				}

			} catch (Exception e) {

			}
		}
	}
}

/*
 * Singleton wrapper over one thread pool with 5 core and 8 maximum threads, where extra idle
 * threads end after two minutes, and a queue of 20. Once 8 threads are busy and 20 tasks are
 * waiting, execute throws the pool's rejection exception.
 */
package com.a.a.net;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor
{
	public static TaskExecutor instance = new TaskExecutor();
	
	private ThreadPoolExecutor executor;

	private TaskExecutor()
	{
		executor = null;

		{
			ThreadFactory factory = Executors.defaultThreadFactory();
			executor = new ThreadPoolExecutor(5, 8, 2L, TimeUnit.MINUTES, new LinkedBlockingQueue(20), factory);
		}
	}

	public void execute(Runnable runnable)
	{
		if (instance != null)
		{
			instance.executor.execute(runnable);
		}
	}
}

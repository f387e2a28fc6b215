/*
 * Mutable record pairing a Command and payload with listener, retry and timing fields.
 */
package com.sydevia.thinker.sm.cache;

public class SyncTask {
  public long requestId;
  public Command command;
  public Object payload;
  public ResultListener listener;
  public int priority;
  public int retryCount;
  public long sentTime;
  public long deadline;
}

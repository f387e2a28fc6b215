package com.sydevia.thinker.sm.model;

import java.util.ArrayList;

/**
 * entries holds ContentEntry objects and is never null after toMessageMeta. sourceId is the event
 * the content belongs to; followState is 1 when that event is followed.
 */
public class MessageMeta {
    public long id;
    public String title;
    public String from;
    public String sourceId;
    public String sourceUrl;
    public int followState;
    public String channel;
    public ArrayList entries;
    public String extra;
    public String label;
    public int size;
    public String sessionId;
    public long time;
    public long userId;
}

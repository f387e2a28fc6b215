package com.sydevia.thinker.sm.model;

import java.util.ArrayList;

/**
 * entries holds ContentEntry objects and is never null after toMessageMeta.
 */
public class MessageMeta {
    public String channel;
    public ArrayList entries;
    public String extra;
    public String label;
    public int size;
    public String sessionId;
    public long time;
    public long userId;
}

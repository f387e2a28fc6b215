package com.sydevia.thinker.sm.model;

import java.util.ArrayList;

/**
 * The constructor sets multiImage false, the same as the field default. offset, limit and
 * body are filled in only from a page request; sessionId, label, channel and extra only from a
 * text-image header. read is 1 once the item was opened.
 */
public class ContentInfo {
    public String source;
    public long id;
    public String summary;
    public String title;
    public long time;
    public ArrayList attachments;
    public int type;
    public int offset;
    public int limit;
    public String body;
    public int sequence;
    public boolean multiImage;
    public int sortOrder;
    public int categoryId;
    public int read;
    public int newCount;
    public String link;
    public String sessionId;
    public String label;
    public String channel;
    public String extra;

    public ContentInfo() {
        multiImage = false;
    }
}

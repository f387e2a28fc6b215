package com.sydevia.thinker.sm.model;

import java.util.ArrayList;

/**
 * The constructor sets multiImage false, the same as the field default. newCount (its count) and
 * body are filled in only from a page request. read is 1
 * once the item was opened.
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

    public ContentInfo() {
        multiImage = false;
    }
}

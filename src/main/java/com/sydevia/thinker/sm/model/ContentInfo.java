package com.sydevia.thinker.sm.model;

import java.util.ArrayList;

/**
 * The constructor sets multiAttachment false, the same as the field default. offset, limit and
 * body are filled in only from a page request.
 */
public class ContentInfo {
    public String author;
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
    public boolean multiAttachment;
    public int sortOrder;

    public ContentInfo() {
        multiAttachment = false;
    }
}

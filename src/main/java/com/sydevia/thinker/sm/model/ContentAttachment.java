package com.sydevia.thinker.sm.model;

/**
 * width and height are filled in only when converting items of a request header. rssId, subId
 * and name identify the image on the file server.
 */
public class ContentAttachment {
    public long rssId;
    public int subId;
    public String name;
    public long id;
    public int kind;
    public long size;
    public String url;
    public int width;
    public int height;
}

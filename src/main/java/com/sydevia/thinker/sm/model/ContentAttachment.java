/*
 * Attachment data; the converters copy an entry's name to url and its id to size.
 */
package com.sydevia.thinker.sm.model;

public class ContentAttachment {
    public long id;
    public int kind;
    public long size;
    public String url;
    public int width;
    public int height;
}

/*
 * One message entry built by toMessageMeta; entries of type 0 supply summary text.
 */
package com.sydevia.thinker.sm.model;

public class ContentEntry {
    public int button;
    public ContentAttachment attachment;
    public int type;
    public String text;
    public int position;
}

package com.sydevia.thinker.sm.model;

/**
 * Plain data holder with public fields.
 */
public class ContentEvent {
    public int count;
    public int flags;
    public long id;
    public int status;
    public int type;
    public int value;
}

package com.sydevia.thinker.sm.model;

/**
 * Plain data holder with public fields. type is the kind of change (-1 and -2 remove, 1 good,
 * 2 comment, 3 favourite, 20 reload) and count the changed count.
 */
public class ContentEvent {
    public int count;
    public int flags;
    public long id;
    public int status;
    public int type;
    public int value;
    public int sourceType;
}

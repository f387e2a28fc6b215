/*
 * Per-article interaction counts plus the favorite and good flags, as InteractCache caches them.
 */
package com.sydevia.thinker.sm.model;

public class MessageDetail {
    public int commentCount;
    public int favoriteCount;
    public boolean favorite;
    public int goodCount;
    public boolean good;
    public int shareCount;
}

/*
 * Four counts carried as the payload of a SetCount sync task.
 */
package com.sydevia.thinker.sm.model;

public class ContentRecord {
    public int commentCount;
    public int favoriteCount;
    public int goodCount;
    public int shareCount;
}

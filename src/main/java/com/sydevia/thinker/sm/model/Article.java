package com.sydevia.thinker.sm.model;

/**
 * One article of a feed or detail page: its content plus counts and the reader's own states.
 * sourceId is the event the article belongs to; followState 1 means that event is followed.
 */
public class Article {
	public ArticleContent info;
	public String sourceId;
	public int followState;
	public int category;
	public long updateTime;
	public String url;
	public int commentCount;
	public int goodCount;
	public int shareCount;
	public int favoriteCount;
	public boolean favorite;
	public boolean good;
}

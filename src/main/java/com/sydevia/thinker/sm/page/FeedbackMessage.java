/*
 * One chat row: its timestamp, its text, and a type that picks its side.
 */
package com.sydevia.thinker.sm.page;

class FeedbackMessage {
public	long time;
public	String text;
public int type;
	
	final FeedbackPage page;
	
	FeedbackMessage(FeedbackPage _page) {
		super();
		page = _page;
		
	}

}

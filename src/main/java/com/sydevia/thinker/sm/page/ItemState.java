/*
 * Holds a message's locally toggled like count and liked flag.
 */
package com.sydevia.thinker.sm.page;

class ItemState{
	public int likeCount;
	public boolean liked;
	final MessageAdapter adapter;
	ItemState(MessageAdapter adapter){
		this.adapter = adapter;
	}
}

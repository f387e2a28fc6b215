package com.sydevia.thinker.sm.c.database;

import com.sydevia.thinker.sm.model.MessageItem;

import java.util.Comparator;

/**
 * Orders MessageItem values by cdate, ascending. The table reference is kept but not used in
 * comparing.
 */
class CdateComparator implements Comparator{

	final ContentTable table;

	CdateComparator(ContentTable table) {
		this.table = table;
	}
	
	public int compare(MessageItem o1, MessageItem o2) {
		return o1.cdate-o2.cdate;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		// The raw comparator casts, so a list with any non-MessageItem element throws
		// ClassCastException.
		return compare((MessageItem)obj1, (MessageItem)obj2);
	}
}

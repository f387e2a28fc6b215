package com.sydevia.thinker.sm.c.database;

import com.sydevia.thinker.sm.model.ContentEntry;

import java.util.Comparator;

/**
 * Orders ContentEntry values by position, ascending. The table reference is kept but not used in
 * comparing.
 */
class CdateComparator implements Comparator{

	final ContentTable table;

	CdateComparator(ContentTable table) {
		this.table = table;
	}
	
	public int compare(ContentEntry o1, ContentEntry o2) {
		return o1.position-o2.position;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		// The raw comparator casts, so a list with any non-ContentEntry element throws
		// ClassCastException.
		return compare((ContentEntry)obj1, (ContentEntry)obj2);
	}
}

/*
 * Mutable holder of an id, type and sequence, tied to a MessageDatabase.
 */
package com.sydevia.thinker.sm.cache;

public class CategoryRef {

	final MessageDatabase owner;
	public long categoryId;
	public int type;
	public int sequence;

	public CategoryRef(MessageDatabase database) {
		this.owner = database;
	}
}

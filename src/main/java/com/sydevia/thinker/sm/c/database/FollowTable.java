/*
 * Records followed event ids in a one-column follow table with a non-unique index. add inserts a
 * row, remove deletes every row with that id, and exists reports presence as 1 or 0.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sydevia.thinker.sm.cache.MessageDatabase;

public class FollowTable {
	private MessageDatabase helper;

	public FollowTable(MessageDatabase helper) {
		this.helper = helper;
	}

	public void createTable(SQLiteDatabase db){
		db.execSQL("create table follow(event_id varchar(36))");
		db.execSQL("create index follow_index on follow(event_id)");
	}

	public void add(SQLiteDatabase db, String eventId) {
		ContentValues values = new ContentValues();
		values.put("event_id", eventId);
		db.insert("follow", null, values);
	}

	public void remove(SQLiteDatabase db, String eventId) {
		db.execSQL("delete from follow where event_id=?", new Object[] { eventId });
	}

	/**
	 * A null eventId returns 0 without querying; an exception is printed and also gives 0.
	 */
	public int exists(SQLiteDatabase db,String eventId){
		int flag = 0;
		Cursor c = null;
		if(null != eventId){
			try{
				String query = "select event_id from follow where event_id=?";
				c = db.rawQuery(query, new String[] { eventId });
				if(c.moveToNext()){
					flag = 1;
				}
			}catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}

		return flag;
	}
}

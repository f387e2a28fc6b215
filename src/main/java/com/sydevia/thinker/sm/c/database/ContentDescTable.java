/*
 * Keeps description rows for each content id (cid) and category in a SQLite table, each row
 * holding a style code, text and sequence number. Rows are written with insert or
 * insertWithCategory. They are read back either as a DescriptionList message or as a list of
 * ContentEntry objects, both filtered by cid and category_id. createTable builds an index on
 * (category_id, cid) that matches those lookups, and addColumn extends the schema later.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.a.a.proto.DescriptionItem;
import com.a.a.proto.DescriptionList;
import com.a.a.proto.ContentDescType;
import com.sydevia.thinker.sm.cache.MessageDatabase;
import com.sydevia.thinker.sm.model.ContentEntry;

import java.util.ArrayList;

public class ContentDescTable {
	private MessageDatabase helper;

	public ContentDescTable(MessageDatabase helper) {
		super();
		this.helper = helper;
	}

	public void createTable(SQLiteDatabase db) {
		String stmt = "create table contentDesc"
				+ "(cid integer,type integer,desc text,category_id integer,c_seq integer)";
		db.execSQL(stmt);
		stmt = "create index contentDesc_index on contentDesc"
				+ "(category_id,cid)";
		db.execSQL(stmt);
	}
	/**
	 * columns is appended verbatim after "add column", so it must hold a column name with an
	 * optional type, e.g. "extra text" adds a text column named extra.
	 */
	public void addColumn(SQLiteDatabase db, String columns) {
		String stmt = "alter table contentDesc add column "+columns;
		db.execSQL(stmt);
	}

	/**
	 * Removes every row for this cid across all categories, while deleteByCidAndCategory below
	 * narrows the delete to one category.
	 */
	public void deleteByCid(SQLiteDatabase db, long mid) {
		db.execSQL("delete from contentDesc where "
				+ "cid" + "=" + mid);
	}

	/**
	 * Only rows matching both cid and category are removed, so rows for the same cid under other
	 * categories stay.
	 */
	public void deleteByCidAndCategory(SQLiteDatabase db, long mid,
			int category) {
		db.execSQL("delete from contentDesc where "
				+ "cid" + "=" + mid + " and "
				+ "category_id" + "=" + category);

	}

	/**
	 * Leaves category_id and c_seq NULL. Because NULL = x is never true in SQL, these rows are not
	 * returned by queryContentDesc or queryItems, which filter with category_id = category.
	 */
	public void insert(SQLiteDatabase db, long mid, int type, String content) {
		ContentValues values = new ContentValues();
		values.put("cid", mid);
		values.put("type", type);
		values.put("desc", content);
		db.insert("contentDesc", null, values);
	}

	public void insertWithCategory(SQLiteDatabase db, long mid, int type,
			String content, int category,int seq) {
		ContentValues values = new ContentValues();
		values.put("cid", mid);
		values.put("type", type);
		values.put("desc", content);
		values.put("category_id", category);
		values.put("c_seq", seq);
		db.insert("contentDesc", null, values);
	}

	/**
	 * Builds a DescriptionList from matching rows in cursor order, since there is no ORDER BY. It
	 * returns an empty list when nothing matches and null if the query throws.
	 */
	public DescriptionList queryContentDesc(SQLiteDatabase db, long mid, int category) {
		Cursor cursor = null;
		try {
			DescriptionList.Builder builder = DescriptionList.newBuilder();
			cursor = db.rawQuery("select * from contentDesc"
					+ " where " + "cid" + "=" + mid + " "
					+ "and " + "category_id" + "=" + category, null);

			while (cursor.moveToNext()) {
				DescriptionItem.Builder contentDesc = DescriptionItem.newBuilder();
				int type = cursor.getInt(cursor
						.getColumnIndex("type"));
				// Only stored type 0 maps to Normal; any other value, e.g. 1 or 5, becomes Quote.
				contentDesc.setStyle(type == 0 ? ContentDescType.Normal
						: ContentDescType.Quote);
				contentDesc.setContent(cursor.getString(cursor
						.getColumnIndex("desc")));
				builder.addItems(contentDesc.build());
			}
			return builder.build();
		} catch (Exception e) {
			Log.e("db helper", Log.getStackTraceString(e));
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * Uses the same filter as queryContentDesc but returns ContentEntry objects that keep the raw
	 * style code and c_seq. It returns null on failure.
	 */
	public ArrayList queryItems(SQLiteDatabase db, long mid, int category) {

		Cursor cursor = null;
		try {
			
			cursor = db.rawQuery("select * from contentDesc"
					+ " where " + "cid" + "=" + mid + " "
					+ "and " + "category_id" + "=" + category, null);
			ArrayList arrayList=new ArrayList();
			while (cursor.moveToNext()) {
				ContentEntry contentDesc = new ContentEntry();
				// type is always 0 (text) for entries built from this table.
				contentDesc.type = 0;
				// The row's style code, stored in column type (0 means Normal in
				// queryContentDesc), is kept in button because type is fixed above.
				contentDesc.button = cursor.getInt(cursor.getColumnIndex("type"));
				contentDesc.text = cursor.getString(cursor.getColumnIndex("desc"));
				// c_seq is filled only by insertWithCategory, which is also the only writer whose
				// rows match this query.
				contentDesc.position = cursor.getInt(cursor.getColumnIndex("c_seq"));
				arrayList.add(contentDesc);
			}
			return arrayList;
		} catch (Exception e) {
			Log.e("db helper", Log.getStackTraceString(e));
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}
}

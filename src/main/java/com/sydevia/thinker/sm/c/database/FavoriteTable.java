/*
 * Keeps the user's favorites in a favorite table of (cid, uid, ctime, category_id), indexed on
 * ctime descending for newest-first paging. add stamps ctime with the current time in
 * milliseconds. queryPage reads one page at a time and turns each row into a model ContentInfo
 * through helper.getFavoriteItem. contains and exists both test whether a pair is present, and
 * remove and delete both drop it.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Pair;

import com.sydevia.thinker.sm.cache.MessageDatabase;
import com.sydevia.thinker.sm.model.ContentInfo;

import java.util.ArrayList;

public class FavoriteTable {
	
	private MessageDatabase helper;
	
	public FavoriteTable(MessageDatabase helper){
		this.helper = helper;
	}

	public void createTable(SQLiteDatabase db) {
		// There is no unique constraint, so adding the same pair twice stores two rows; remove and
		// delete drop all of them. category_id defaults to 1 when not put.
		db.execSQL("create table favorite(cid integer,uid integer,ctime integer,category_id integer default 1)");
		db.execSQL("CREATE INDEX favorite_index ON favorite (ctime desc)");
	}

	public void add(SQLiteDatabase db, long cid, long uid, int categoryId) {
		ContentValues values = new ContentValues();
		values.put("cid", cid);
		values.put("uid", uid);
		// ctime is stored from a String of milliseconds; the integer column affinity turns numeric
		// text into an integer, so the ctime comparisons work on numbers.
		values.put("ctime", String.valueOf(System.currentTimeMillis()));
		values.put("category_id", categoryId);
		
		db.insert("favorite", null, values);
	}

	public void addColumn(SQLiteDatabase db, String column) {
		String add_column_sql = "alter table favorite add column "+column;
		db.execSQL(add_column_sql);
	}

	/**
	 * 判断是否存在记录
	 */
	public boolean contains(SQLiteDatabase db, long cid, int categoryId) {
		boolean contain = false;
		Cursor c = null;
		try {
			String query = "select cid from favorite where cid=" + cid + " and category_id=" + categoryId;
			c = db.rawQuery(query, null);
			contain = c.moveToNext();
		} catch (Exception e) {
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return contain;
	}

	/**
	 * 删除收藏记录
	 */
	public void remove(SQLiteDatabase db, long cid, int categoryId) {
		String deleteExpr = "cid=? and category_id=?";
		String[] items = new String[] { String.valueOf(cid), String.valueOf(categoryId) };
		db.delete("favorite", deleteExpr, items);
	}
	
	public Pair queryPage(SQLiteDatabase db, long lastCTime, int pageFavorite) {
		Cursor c = null;
		Pair pair = null;
		try {
			StringBuffer querySql = new StringBuffer();
			querySql.append("select cid,category_id,ctime from ");
			querySql.append("favorite");
			// A lastCTime of 0 or less asks for the first page; otherwise only rows strictly older
			// than lastCTime are read.
			if (lastCTime > 0) {
				querySql.append(" where ctime<");
				querySql.append(lastCTime);
			}
			querySql.append(" order by ctime desc limit ").append(pageFavorite);
			c = db.rawQuery(querySql.toString(), null);
			
			ArrayList items = new ArrayList();
			// Ends as the ctime of the last row read, which is the oldest on the page, and is
			// meant to be passed back as lastCTime. For a page whose ctimes run 9000, 8000, 7000,
			// the next call uses 7000. It stays -1 when the page is empty.
			long ctime = -1;
			while (c.moveToNext()) {
				int categoryId = c.getInt(c.getColumnIndex("category_id"));
				ContentInfo content = helper.getFavoriteItem(c.getLong(c.getColumnIndex("cid")), categoryId);
				// Rows for which the helper returns null are dropped, but ctime still moves past
				// them, so a page can hold fewer than pageFavorite items.
				if (content != null) {
					content.categoryId = categoryId;
					items.add(content);
				}
				ctime = c.getLong(c.getColumnIndex("ctime"));
			}
			
			// first is the Long paging ctime and second is the ArrayList of ContentInfo. Any
			// exception yields null instead.
			pair = new Pair(ctime, items);
		} catch (Exception e) {
			pair = null;
		} finally {
			if (c != null) {
				c.close();
			}
		}
		
		return pair;
	}

	/**
	 * 判断是否存在记录
	 */
	public boolean exists(SQLiteDatabase db, long cid, int categoryId) {
		boolean exists = false;
		Cursor c = null;
		try {
			String selectSql = "select cid from favorite where cid=" + cid + " and category_id=" + categoryId;
			c = db.rawQuery(selectSql, null);
			if (c.moveToNext()) {
				exists = true;
			}
		} catch (Exception e) {
			Log.e("db helper", Log.getStackTraceString(e));
		} finally {
			if (c != null) {
				c.close();
			}
		}
		
		return exists;
	}
	
	public void delete(SQLiteDatabase db, long cid, int categoryId) {
		db.execSQL("delete from favorite where cid=" + cid + " and category_id="+categoryId);
	}
}

/*
 * Keeps a "good" table of (cid, uid, category_id) triples on a database the caller passes in, and
 * lets callers add, test for and remove a triple. createTable must have run before the other
 * methods touch the table, and addColumn can extend the schema later. insert does not check for an
 * existing row, so callers that need one row per triple can test with exists first.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sydevia.thinker.sm.cache.MessageDatabase;

public class GoodTable {

    private MessageDatabase helper = null;

    public GoodTable(MessageDatabase helper) {
        this.helper = helper;
    }

    public void createTable(SQLiteDatabase db) {
        db.execSQL("create table good(cid integer,uid integer,category_id integer)");
        // The index leads with category_id and then cid, matching the first filters in exists and
        // delete; uid is not part of it.
        db.execSQL("CREATE INDEX good_index ON good (category_id,cid)");
    }

    /**
     * There is no uniqueness check, so inserting the same triple twice stores two rows.
     */
    public void insert(SQLiteDatabase db, long cid, long fromUid, int categoryId) {
        ContentValues values = new ContentValues();
        values.put("cid", cid);
        values.put("uid", fromUid);
        values.put("category_id", categoryId);
        db.insert("good", null, values);
    }

    /**
     * ddl is appended verbatim, e.g. "note varchar(32)" becomes "alter table good add column note
     * varchar(32)".
     */
    public void addColumn(SQLiteDatabase db, String ddl) {
        StringBuffer buf = new StringBuffer();
        buf.append("alter table good add column ").append(ddl);
        db.execSQL(buf.toString());
    }

    public boolean exists(SQLiteDatabase db, long cid, long fromUid, int categoryId) {
        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(
                    "select cid from good where cid=" + cid + " and uid=" + fromUid + " and category_id=" + categoryId,
                    null);
            // True when at least one row matches, so duplicate rows still give true.
            result = cursor.moveToNext();
        } catch (Exception e) {
            // a failed query counts as not found
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    public void delete(SQLiteDatabase db, long cid, long fromUid, int categoryId) {
        // Removes every row that matches all three values, duplicates included.
        db.execSQL("delete from good where cid=" + cid + " and uid=" + fromUid + " and category_id=" + categoryId);
    }
}

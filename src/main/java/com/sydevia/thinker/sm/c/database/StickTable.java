/*
 * Persists StickItem protobufs in a "stick" table, grouped by category_id. A category's items can
 * be replaced by calling deleteByCategory and then insert for each item. queryByCategory rebuilds
 * the items after asking the helper whether the table exists.
 */
package com.sydevia.thinker.sm.c.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.a.a.proto.StickItem;
import com.a.a.proto.StickType;
import com.sydevia.thinker.sm.cache.MessageDatabase;

import java.util.ArrayList;
import java.util.List;

public class StickTable {

    private MessageDatabase helper;

    public StickTable(MessageDatabase helper) {
        this.helper = helper;
    }

    public void createTable(SQLiteDatabase db) {
        StringBuffer sql = new StringBuffer();
        sql.append("create table stick(sid integer,type integer,title varchar(256),image varchar(32),dataid varchar(1024),etime integer,category_id integer)");
        db.execSQL(sql.toString());
    }

    public void deleteByCategory(SQLiteDatabase db, int categoryId) {
        db.execSQL("delete from stick where category_id=" + categoryId);
    }

    public void insert(SQLiteDatabase db, Object stk, int categoryId) {
        // stk must be a StickItem; any other type throws ClassCastException.
        StickItem sk = (StickItem) stk;
        StringBuffer sql = new StringBuffer();
        sql.append("insert into stick(sid,type,title,image,dataid,etime,category_id) values(?,?,?,?,?,?,?)");
        // The type is stored as its enum number and mapped back with StickType.forNumber when
        // read.
        db.execSQL(sql.toString(), new Object[] { sk.getSid(), sk.getType().getNumber(), sk.getTitle(),
                sk.getImage(), sk.getDataId(), sk.getEndTime(), categoryId });
    }

    public void addColumn(SQLiteDatabase db, String ddl) {
        StringBuffer sql = new StringBuffer();
        sql.append("alter table stick add column ").append(ddl);
        db.execSQL(sql.toString());
    }

    public List queryByCategory(SQLiteDatabase db, int categoryId) {
        List temps = null;
        Cursor cursor = null;
        // If the table is missing, nothing is queried and null is returned, the same result as a
        // failed query.
        if (helper.tableExists(db, "stick")) {
            try {
                cursor = db.rawQuery("select * from stick where category_id=" + categoryId, null);
                temps = new ArrayList();
                while (cursor.moveToNext()) {
                    StickItem.Builder sb = StickItem.newBuilder();
                    sb.setSid(cursor.getInt(cursor.getColumnIndex("sid")));
                    // forNumber gives null for an unknown number, and the protobuf setter rejects
                    // null. The exception is caught below, so the whole result becomes null.
                    sb.setType(StickType.forNumber(cursor.getInt(cursor.getColumnIndex("type"))));
                    sb.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    sb.setImage(cursor.getString(cursor.getColumnIndex("image")));
                    sb.setDataId(cursor.getString(cursor.getColumnIndex("dataid")));
                    // etime is read through getLong, so the full stored value is kept.
                    sb.setEndTime(cursor.getLong(cursor.getColumnIndex("etime")));
                    temps.add(sb.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A partial list is discarded. An existing table with no rows for the category
                // yields an empty list instead.
                temps = null;
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return temps;
    }
}

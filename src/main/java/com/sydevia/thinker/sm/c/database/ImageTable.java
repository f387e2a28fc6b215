/*
 * Stores image references for content items in an "image" table keyed by cid and category_id, and
 * reads them back in three shapes: a protobuf ImageList, a list of ContentAttachment, or a list of
 * ContentEntry carrying a position. Each row holds rssid, subid and imgname, plus c_seq for
 * ordering and h_flag for selecting a set of rows. Rows are written by insert (no category, order
 * or flag), insertRecord (every column) or insertIfAbsent, which skips the write when the same
 * cid, category and name are already present. Every read closes its cursor in finally and returns
 * null on any exception.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.a.a.proto.EntryInfo;
import com.a.a.proto.ImageList;
import com.sydevia.thinker.sm.cache.MessageDatabase;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentEntry;

import java.util.ArrayList;

public class ImageTable {

    private MessageDatabase helper = null;

    public ImageTable() {

    }

    public ImageTable(MessageDatabase helper) {
        this.helper = helper;
    }

    /**
     * There is no order by, so images come back in the order SQLite returns them. Columns map
     * rssid to id, subid to subId and imgname to name. No matching rows gives an empty ImageList;
     * an exception gives null.
     */
    public ImageList getImages(SQLiteDatabase db, long cid, int categoryId) {
        Cursor cursor = null;
        ImageList imgs = null;
        try {
            cursor = db.rawQuery("select * from image where cid=" + cid + " and category_id=" + categoryId, null);
            ImageList.Builder builder = ImageList.newBuilder();
            while (cursor.moveToNext()) {
                EntryInfo.Builder eb = EntryInfo.newBuilder();
                eb.setId(cursor.getLong(cursor.getColumnIndex("rssid")));
                eb.setSubId(cursor.getInt(cursor.getColumnIndex("subid")));
                eb.setName(cursor.getString(cursor.getColumnIndex("imgname")));
                builder.addImage(eb.build());
            }
            imgs = builder.build();
        } catch (Exception e) {
            Log.e("db helper", Log.getStackTraceString(e));
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return imgs;
    }

    /**
     * With isHflag true it returns every row with h_flag=1, sorted by c_seq. With false it ignores
     * h_flag and returns only the lowest c_seq row; for example, rows with c_seq 2, 0 and 1 yield
     * just the row with 0. Columns map rssid to size, subid to kind and imgname to url.
     */
    public ArrayList queryImages(SQLiteDatabase db, long cid, int categoryId, boolean isHflag) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("select * from image where cid=").append(cid).append(" and category_id=").append(categoryId);
            if (isHflag) {
                sql.append(" and h_flag=1 order by ").append("c_seq");
            } else {
                sql.append(" order by ").append("c_seq").append(" limit 1");
            }
            cursor = db.rawQuery(sql.toString(), null);
            ArrayList<ContentAttachment> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                ContentAttachment ci = new ContentAttachment();
                ci.size = cursor.getLong(cursor.getColumnIndex("rssid"));
                ci.kind = cursor.getInt(cursor.getColumnIndex("subid"));
                ci.url = cursor.getString(cursor.getColumnIndex("imgname"));
                list.add(ci);
            }
            return list;
        } catch (Exception e) {
            Log.e("db helper", Log.getStackTraceString(e));
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public void createTable(SQLiteDatabase db) {
        db.execSQL("create table image(cid integer,rssid integer,subid integer,imgname varchar(96),category_id integer,c_seq integer,h_flag integer)");
        // Indexed on (category_id, cid), the pair that every read in this class filters on.
        db.execSQL("create index image_index on image (category_id,cid)");
    }

    public void deleteByCid(SQLiteDatabase db, long cid) {
        // Removes the cid's images in every category.
        db.execSQL("delete from image where cid=" + cid);
    }

    /**
     * c_cid is compared against the category_id column.
     */
    public void deleteByCidAndCategory(SQLiteDatabase db, long cid, long c_cid) {
        String sql = "delete from image where cid=" + cid + " and category_id=" + c_cid;
        db.execSQL(sql);
    }

    /**
     * Only cid, rssid, subid and imgname are set, and the other columns stay null. In SQL, null
     * never equals a number, so reads that compare category_id do not return these rows.
     */
    public void insert(SQLiteDatabase db, long cid, long rssid, int subid, String imgname) {
        ContentValues values = new ContentValues();
        values.put("cid", cid);
        values.put("rssid", rssid);
        values.put("subid", subid);
        values.put("imgname", imgname);
        db.insert("image", null, values);
    }

    public void insertIfAbsent(SQLiteDatabase db, long cid, long rssid, int subid, String imgname, int categoryId, int hflag, int cSeq) {
        Cursor cursor = null;
        boolean noData = true;
        try {
            // cid and categoryId are numbers placed directly in the SQL, while imgname goes
            // through a bind argument.
            String selectsql = "select cid from image where cid=" + cid + " and category_id=" + categoryId + " and imgname=?";
            cursor = db.rawQuery(selectsql, new String[] { imgname });
            noData = !cursor.moveToNext();
        } catch (Exception e) {
            // A failed lookup counts as absent, so the row is still written.
            noData = true;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        if (noData) {
            ContentValues values = new ContentValues();
            values.put("cid", cid);
            values.put("rssid", rssid);
            values.put("subid", subid);
            values.put("imgname", imgname);
            values.put("category_id", categoryId);
            values.put("h_flag", hflag);
            values.put("c_seq", cSeq);
            db.insert("image", null, values);
        }
    }

    public void addColumn(SQLiteDatabase db, String ddl) {
        StringBuffer sql = new StringBuffer();
        sql.append("alter table image add column ").append(ddl);
        db.execSQL(sql.toString());
    }

    /**
     * Builds one ContentEntry per row with type and button fixed at 1, the image as its attachment
     * and position taken from c_seq. There is no order by, so callers that need sequence must sort
     * by position.
     */
    public ArrayList queryImageEntries(SQLiteDatabase db, long cid, int categoryId) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("select * from image where cid=").append(cid).append(" and category_id=").append(categoryId);
            cursor = db.rawQuery(sql.toString(), null);
            ArrayList<ContentEntry> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                ContentEntry en = new ContentEntry();
                en.type = 1;
                en.button = 1;
                ContentAttachment ci = new ContentAttachment();
                ci.size = cursor.getLong(cursor.getColumnIndex("rssid"));
                ci.kind = cursor.getInt(cursor.getColumnIndex("subid"));
                ci.url = cursor.getString(cursor.getColumnIndex("imgname"));
                en.attachment = ci;
                en.position = cursor.getInt(cursor.getColumnIndex("c_seq"));
                list.add(en);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Writes every column with no duplicate check, unlike insertIfAbsent.
     */
    public void insertRecord(SQLiteDatabase db, long cid, long rssid, int subid, String imgname, int c_cid, int h_flag, int c_seq) {
        ContentValues values = new ContentValues();
        values.put("cid", cid);
        values.put("rssid", rssid);
        values.put("subid", subid);
        values.put("imgname", imgname);
        values.put("category_id", c_cid);
        values.put("h_flag", h_flag);
        values.put("c_seq", c_seq);
        db.insert("image", null, values);
    }

}

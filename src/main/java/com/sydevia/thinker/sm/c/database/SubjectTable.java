/*
 * Stores Subject protobufs in a "subject" table and rebuilds them. insertSubject replaces any row
 * with the same sid and category. For each content item not yet in the content table, it writes
 * the item's id record, content row and images through ContentIdDao, ContentTable and the helper.
 * It then records all items as a reference string in the files column. querySubject parses that
 * string and loads each item's brief through ContentTable, so a subject is assembled from two
 * tables.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.a.a.proto.ContentItem;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.Subject;
import com.sydevia.thinker.sm.cache.MessageDatabase;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentInfo;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;

import java.util.List;

public class SubjectTable {

    /**
     * backimg keeps only the back image's name; its id and subId are not stored.
     */
    private String createSql = "create table subject (sid integer,categoryid integer,"
            + "title varchar(1024),cdesc varchar(1024),cdate integer,"
            + "backimg char(36),files varchar(1024),shareurl varchar(1024))";

    private MessageDatabase helper;

    public SubjectTable(MessageDatabase helper) {
        this.helper = helper;
    }

    public void createTable(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    public void deleteBySidAndCategory(SQLiteDatabase db, long sid, int categoryId) {
        StringBuffer sql = new StringBuffer();
        sql.append("delete from subject where sid=").append(sid).append(" and categoryid=").append(categoryId);
        db.execSQL(sql.toString());
    }

    public void insertSubject(Subject subject, SQLiteDatabase db) {
        // Deleting first keeps at most one row per (sid, categoryid).
        deleteBySidAndCategory(db, subject.getSid(), subject.getCategoryId());
        final ContentValues values = new ContentValues();
        values.put("sid", subject.getSid());
        values.put("categoryid", subject.getCategoryId());
        values.put("title", subject.getTitle());
        values.put("cdesc", subject.getDescription());
        values.put("cdate", subject.getDate());
        values.put("backimg", subject.getBackImage().getName());
        values.put("shareurl", subject.getShareUrl());
        List<ContentItem> list = subject.getContentList();
        ContentItem item = null;
        StringBuffer filebuff = new StringBuffer();
        SchemaChecker dbAccess = new SchemaChecker();
        ContentTable contentTable = new ContentTable(helper);
        ContentIdDao contentIdDao = new ContentIdDao(helper);
        List<EntryInfo> lists = null;
        int idx = 0;
        for (int i = 0; i < list.size(); i++) {
            item = list.get(i);
            // Items that already have a content row are not written again, but they are still
            // listed in files below.
            if (!dbAccess.hasPositiveCount(db,
                    "select count(*) from content where cid=" + item.getCid() + " and category_id=" + item.getCategoryId())) {
                contentIdDao.insertContentIdWithDate(db, item.getCid(), item.getUid(), item.getCategoryId(), item.getTime());

                // Images are stored only when insertRow reports success. For imageType 0 the
                // single image is written with the last two arguments 0, 0. For any other type
                // each listed image gets 1 and its index, so the list's order is kept.
                if (contentTable.insertRow(db, item.getCid(), item.getContent(), item.getTitle(), item.getLink(),
                        item.getTime(), 0, 0, 0, 0, 0, 0, item.getCategoryId(), item.getImageType(), "")) {
                    if (item.getImageType() == 0) {
                        EntryInfo img = item.getImage();
                        helper.setItemValues(item.getCid(), img.getId(), img.getSubId(), img.getName(),
                                item.getCategoryId(), 0, 0);
                    } else {
                        lists = item.getImagesList();
                        for (idx = 0; idx < lists.size(); idx++) {
                            EntryInfo img = lists.get(idx);
                            helper.setItemValues(item.getCid(), img.getId(), img.getSubId(), img.getName(),
                                    item.getCategoryId(), 1, idx);
                        }
                    }
                    helper.markItemRead(item.getCid(), item.getUid(), item.getCategoryId());
                }
            }

            // entries are stored as "categoryId:cid", separated by ';'
            if (filebuff.length() > 0)
                filebuff.append(";");
            // For example, items (category 3, cid 17) and (category 3, cid 42) produce
            // "3:17;3:42".
            filebuff.append(item.getCategoryId()).append(":").append(item.getCid());
        }
        values.put("files", filebuff.toString());
        db.insert("subject", null, values);
    }

    public Subject querySubject(SQLiteDatabase db, long sid, int categoryId) {
        Cursor cursor = null;
        Subject subject = null;
        try {
            cursor = db.rawQuery(
                    "select * from subject where sid=" + sid + " and categoryid=" + categoryId, null);
            // Only the first matching row is used. No match, or any exception, returns null.
            if (cursor.moveToNext()) {
                Subject.Builder back = Subject.newBuilder();
                back.setSid(sid);
                back.setCategoryId(categoryId);
                back.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                back.setDescription(cursor.getString(cursor.getColumnIndex("cdesc")));
                EntryInfo.Builder imgbuilder = EntryInfo.newBuilder();
                // The back image's id and subId are not stored, so they come back as 0.
                imgbuilder.setId(0L);
                imgbuilder.setSubId(0);
                imgbuilder.setName(cursor.getString(cursor.getColumnIndex("backimg")));
                back.setBackImage(imgbuilder.build());
                back.setShareUrl(cursor.getString(cursor.getColumnIndex("shareurl")));
                back.setDate(cursor.getLong(cursor.getColumnIndex("cdate")));
                back.setStatus(0);
                String fstring = cursor.getString(cursor.getColumnIndex("files"));
                String[] cidarray = null;
                // split never returns null. An empty files string gives one empty term, and that
                // term is skipped because it splits into one part.
                String[] terms = fstring.split(";");
                ContentInfo ci = null;
                if (terms != null) {
                    ContentTable contentTable = new ContentTable(helper);
                    long id = 0;
                    int num = 0;
                    for (String term : terms) {
                        cidarray = term.split(":");
                        // Terms that do not split into exactly two parts are skipped.
                        if (cidarray.length == 2) {
                            id = DateUtils.parseLong(cidarray[1]);
                            num = DateUtils.parseInt(cidarray[0]);
                            // An exception here, including one from loadBrief, aborts the whole
                            // subject, and null is returned.
                            ci = contentTable.loadBrief(db, id, num);
                            // categoryId is taken from the stored term rather than from the loaded
                            // brief.
                            ci.categoryId = num;
                            back.addContent(ContentConverter.toContentItem(ci));
                        }
                    }
                }
                subject = back.build();
            }
        } catch (Exception e) {
            AppUtils.logDebug("getSubject", Log.getStackTraceString(e));
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return subject;
    }

}

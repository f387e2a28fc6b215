/*
 * Keeps the contentId table, which has one row per content id and category with a version, a
 * status and a publish date (pdate), and uses it to sync and page content. Incoming header lists
 * go through filterNewIds or collectUpdated, which compare versions, insert or update rows, and
 * delete removed content. loadContents and loadHeaders page over status-0 rows, newest pdate
 * first, and resolve each id through MessageDatabase. createTable, addColumn and migratePdate
 * build or upgrade the schema. Every method works on a SQLiteDatabase handle that the caller
 * passes in and keeps open.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Pair;

import com.a.a.proto.ContentHeader;
import com.a.a.proto.ContentInfo;
import com.sydevia.thinker.sm.cache.CategoryRef;
import com.sydevia.thinker.sm.cache.MessageDatabase;
import com.sydevia.thinker.sm.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContentIdDao {
    private MessageDatabase messageDatabase = null;
    private ContentTable contentTable = new ContentTable(messageDatabase);

    public ContentIdDao(MessageDatabase database) {
        messageDatabase = database;
    }


    /**
     * Returns one page of visible (status 0) content. start is the row offset and count is the
     * page size, so start=20 with count=10 gives rows 21–30. Each id is resolved through
     * messageDatabase.getContent with the row's pdate. Returns null if anything throws.
     */
    public ArrayList loadContents(SQLiteDatabase db, int start, int count, int categoryId) {
        Cursor c = null;
        ArrayList contents = null;
        try {
            contents = new ArrayList();
            String sql = "select cid,pdate from contentId where category_id=" + categoryId + " and status=0 order by pdate desc,cid desc limit " + start + "," + count;
            c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                long cid = c.getLong(0);
                ContentInfo vci = messageDatabase.getContent(cid, categoryId, c.getLong(1));
                if (vci != null) {
                    contents.add(vci);
                } else {
                    // If the full record can't be found, a ContentInfo holding only the cid is
                    // added instead, so the list length and order still match the page of rows.
                    ContentInfo.Builder ib = ContentInfo.newBuilder();
                    ib.setCid(cid);
                    contents.add(ib.build());
                }
            }

        } catch (Exception e) {
            Log.e("db helper", Log.getStackTraceString(e));
            contents = null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return contents;
    }

    /**
     * Returns the headers whose version differs from the stored one, plus removed ones (version
     * -1). Returns null when the input is null or empty.
     */
    public List collectUpdated(SQLiteDatabase db, List contentIds, int categoryId) {
        List updated = null;
        if (contentIds != null && contentIds.size() != 0) {
            updated = new ArrayList();
            SubjectTable subjectTable = new SubjectTable(messageDatabase);
            for (int i = 0; i < contentIds.size(); i++) {
                ContentHeader header = (ContentHeader) contentIds.get(i);
                // a version of -1 marks a removed content
                if (header.getVersion() == -1) {
                    updated.add(header);
                    messageDatabase.removeContent(header.getCid(), categoryId);
                    deleteContentId(db, header.getCid(), categoryId);
                }
                // A removed header has had its row deleted just above, so this lookup finds no row
                // and returns false, and the header is not added a second time.
                if (isVersionChanged(db, header.getCid(), header.getVersion(), categoryId))
                    updated.add(header);
                header.getCid();
            }
        }

        return updated;
    }

    /**
     * ver is filled from cref.type and status from cref.sequence. This is the same mapping
     * findDuplicates uses when reading, so a CategoryRef it returns can be written back here.
     */
    public void insertContentId(long id, CategoryRef cref, int categoryId, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("cid", id);
        values.put("ver", cref.type);
        values.put("status", cref.sequence);
        values.put("category_id", categoryId);
        db.insert("contentId", null, values);
    }


    /**
     * Schema upgrade that adds pdate, rebuilds id_index on (category_id, pdate desc) and fills
     * pdate from each content row's cdate. The three schema statements run outside the try, so
     * their exceptions reach the caller.
     */
    public void migratePdate(SQLiteDatabase db) {
        Cursor c = null;
        db.execSQL("alter table contentId add column pdate integer");
        db.execSQL("drop index id_index");
        db.execSQL("CREATE INDEX id_index ON contentId (category_id,pdate desc)");
        new ContentTable(messageDatabase);
        try {
            c = db.rawQuery("select cid ,category_id,cdate from content", null);
            while (c.moveToNext()) {
                // A failure while copying stops the loop silently, so rows not yet reached keep a
                // null pdate.
                db.execSQL("update contentId set pdate=" + c.getLong(c.getColumnIndex("cdate")) + " where cid=" + c.getLong(c.getColumnIndex("cid")) + " and category_id=" + c.getInt(c.getColumnIndex("category_id")));
            }
        } catch (Exception e) {
            return;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Removes everything stored for one cid and category from image, contentDesc, content and
     * contentId inside a single transaction.
     */
    public void deleteContent(SQLiteDatabase db, long cid, int categoryId) {
        db.beginTransaction();
        db.execSQL("delete from image where cid=" + cid + " and category_id=" + categoryId);
        db.execSQL("delete from contentDesc where cid=" + cid + " and category_id=" + categoryId);
        db.execSQL("delete from content where cid=" + cid + " and category_id=" + categoryId);
        db.execSQL("delete from contentId where cid=" + cid + " and category_id=" + categoryId);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Status 2 marks the row as pending. The paging queries skip it, and upsertVersion resets it
     * to 0 and reports it as updated the next time the id arrives.
     */
    public void insertContentIdWithDate(SQLiteDatabase db, long cid, int version, int category_id, long date) {
        ContentValues values = new ContentValues();
        values.put("cid", cid);
        values.put("ver", version);
        values.put("category_id", category_id);
        values.put("pdate", date);
        values.put("status", 2);
        db.insert("contentId", null, values);
    }

    public void updatePdate(SQLiteDatabase db, long cid, int category_id, long date) {
        db.execSQL("update contentId set pdate=" + date + " where cid=" + cid + " and category_id=" + category_id);
    }

    /**
     * Status 1 also keeps the row out of loadContents, loadHeaders and listings filtered on
     * status=0.
     */
    public void setStatusReady(SQLiteDatabase db, long cId, long categoryId) {
        db.execSQL("update contentId set status=1 where cid=" + cId + " and category_id=" + categoryId);

    }

    /**
     * Any column name other than category_id adds the status column.
     */
    public void addColumn(SQLiteDatabase db, String columnName) {
        if ("category_id".equals(columnName)) {
            db.execSQL("alter table contentId add column category_id integer default 1");
        } else
            db.execSQL("ALTER TABLE contentId ADD COLUMN status integer default 0");
    }

    /**
     * Returns false when no row exists or the query throws, so a missing id never counts as
     * changed.
     */
    public boolean isVersionChanged(SQLiteDatabase db, long cid, int version, int categoryId) {
        Cursor c = null;
        boolean changed = false;
        String getVerSql = "select ver from contentId where cid=" + cid + " and category_id=" + categoryId;
        try {
            c = db.rawQuery(getVerSql, null);
            if (c.moveToNext()) {
                int v = c.getInt(0);
                if (v != version)
                    changed = true;
            }
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return changed;
    }

    /**
     * Works like loadContents but builds the app's model ContentInfo from getFavoriteItem and sets
     * time from the row's pdate. Fallback items carry only the id, with no time set.
     */
    public ArrayList loadHeaders(SQLiteDatabase db, int startIndex, int loadCount, int categoryId) {
        Cursor c = null;
        ArrayList contents = null;
        try {
            contents = new ArrayList();
            String sql = "select cid,pdate from contentId where category_id=" + categoryId + " and status=0 order by pdate desc,cid desc limit " + startIndex + "," + loadCount;
            c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                long cid = c.getLong(0);
                com.sydevia.thinker.sm.model.ContentInfo vci = messageDatabase.getFavoriteItem(cid, categoryId);
                if (vci != null) {
                    vci.time = c.getLong(1);
                    contents.add(vci);
                } else {
                    vci = new com.sydevia.thinker.sm.model.ContentInfo();
                    vci.id = cid;
                    contents.add(vci);
                }
            }

        } catch (Exception e) {
            Log.e("db helper", Log.getStackTraceString(e));
            contents = null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return contents;
    }

    /**
     * The pdate argument is used as the LIMIT offset, not as a date: pdate=20 with loadCount=10
     * returns the 21st to 30th cids in descending order. Status is not filtered here.
     */
    public ArrayList loadCids(SQLiteDatabase db, long pdate, int loadCount, int categoryId) {
        Cursor c = null;
        ArrayList<Long> ids = null;
        try {
            String sql = "select cid from contentId where category_id=" + categoryId + " order by cid desc limit " + pdate + "," + loadCount;
            c = db.rawQuery(sql, null);
            ids = new ArrayList();
            while (c.moveToNext()) {
                ids.add(c.getLong(c.getColumnIndex("cid")));
            }
        } catch (Exception e) {
            Log.e("db helper", Log.getStackTraceString(e));
            ids = null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return ids;
    }

    /**
     * Expects headers in descending cid order and returns the ids that upsertVersion reports as
     * new, changed or pending.
     */
    public ArrayList filterNewIds(SQLiteDatabase db, List<ContentHeader> headers, int categoryId) {
        ArrayList<Long> newIds = new ArrayList();
        if (headers != null) {
            if (headers.size() > 0) {
                long lastId = -1;
                SubjectTable subjectTable = new SubjectTable(messageDatabase);
                for (int i = 0; i < headers.size(); i++) {
                    ContentHeader header = headers.get(i);
                    // ids skipped between two consecutive headers are deleted
                    if (lastId > 0) {
                        for (long cid = lastId - 1; cid > header.getCid(); cid--) {
                            deleteContent(db, cid, categoryId);
                        }
                    }
                    lastId = header.getCid();

                    if (upsertVersion(db, header.getCid(), header.getVersion(), categoryId)) {

                        newIds.add(header.getCid());
                        // For content of file type 2, its subject rows are dropped and its comment
                        // count is incremented once for each reported update.
                        if (contentTable.getFileType(db, header.getCid(), categoryId) == 2) {
                            subjectTable.deleteBySidAndCategory(db, header.getCid(), categoryId);
                            contentTable.incrementComment(db, header.getCid(), categoryId);
                        }
                    }

                }
            }
        }
        return newIds;
    }

    /**
     * New rows get status 0 and category_id 1 by default. The index matches the category filter
     * and the pdate ordering used by the paging queries.
     */
    public void createTable(SQLiteDatabase db) {
        db.execSQL("create table contentId(cid integer,ver integer,status integer default 0,category_id integer default 1,pdate integer)");
        db.execSQL("CREATE INDEX id_index ON contentId (category_id,pdate desc)");
    }

    public void deleteContentId(SQLiteDatabase db, long cid, int categoryId) {
        db.execSQL("delete from contentId where cid=" + cid + " and category_id=" + categoryId);
    }

    /**
     * Returns 0 when the row is missing or the query fails, so a stored version of 0 can't be told
     * apart from an absent row.
     */
    public int getVersion(SQLiteDatabase db, long contentId, int categoryId) {
        int version = 0;
        Cursor c = null;
        String getVerSql = "select ver from contentId where cid=" + contentId + " and category_id=" + categoryId;
        try {
            c = db.rawQuery(getVerSql, null);
            if (c.moveToNext()) {
                version = c.getInt(c.getColumnIndex("ver"));
            }
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return version;
    }

    /**
     * Finds (cid, category_id) pairs that have more than one row. Each result is a Pair of a
     * CategoryRef and the category id. Returns null on error.
     */
    public ArrayList findDuplicates(SQLiteDatabase db) {
        ArrayList duids = null;
        Cursor c = null;
        try {
            // ver and status are not aggregated, so SQLite takes their values from one of the
            // group's rows rather than a specific one.
            String sql = "select a,cid,ver,status,category_id from(select count(*) a,cid,ver,status,category_id from contentId group by cid,category_id) t where t.a > 1";
            c = db.rawQuery(sql, null);
            duids = new ArrayList<Pair<CategoryRef, Integer>>();
            CategoryRef cRef;
            while (c.moveToNext()) {
                cRef = new CategoryRef(Objects.requireNonNull(messageDatabase));
                // The cid is stored in the CategoryRef's categoryId field, ver in type and status
                // in sequence. The real category id goes into the Pair's second value.
                cRef.categoryId = c.getLong(c.getColumnIndex("cid"));
                cRef.type = c.getInt(c.getColumnIndex("ver"));
                cRef.sequence = c.getInt(c.getColumnIndex("status"));
                int catId = c.getInt(c.getColumnIndex("category_id"));
                duids.add(new Pair(cRef, catId));
            }
        } catch (Exception ex) {
            AppUtils.logDebug("getduid", "4u err:" + ex.toString());
            duids = null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return duids;
    }

    public void updateVersion(SQLiteDatabase db, long cid, int version, int categoryId) {
        db.execSQL("update contentId set ver=" + version + " where cid=" + cid + " and category_id=" + categoryId);
    }

    // Stores the version, inserting the id if missing; true when the row was new, changed or pending (status 2)
    public boolean upsertVersion(SQLiteDatabase db, long cid, int version, int categoryId) {
        boolean updated = false;
        Cursor c = null;
        String sql = "select ver,status from contentId where cid=" + cid + " and category_id=" + categoryId;
        try {
            c = db.rawQuery(sql, null);
            // Example: the stored row has ver 3 and status 0. A header with version 3 leaves it
            // unchanged and returns false. A header with version 4 updates ver and returns true.
            if (c.moveToFirst()) {
                int currentVersion = c.getInt(c.getColumnIndex("ver"));
                int status = c.getInt(c.getColumnIndex("status"));
                if (currentVersion != version) {
                    updated = true;
                    String updateVerSql = "update contentId set ver=" + version + " where cid=" + cid + " and category_id=" + categoryId;
                    db.execSQL(updateVerSql);

                }
                // Checked separately from the version, so a pending row is revealed (status set to
                // 0) even when its version is unchanged.
                if (status == 2) {
                    updated = true;
                    String updateStatusSql = "update contentId set status=0 where cid=" + cid + " and category_id=" + categoryId;
                    db.execSQL(updateStatusSql);
                }
            } else {
                updated = true;
                // The inserted row gets the default status 0 and a null pdate. It sorts among
                // null-dated rows until updatePdate or migratePdate sets a date.
                String inSql = "insert into contentId(cid,ver,category_id) values(" + cid + "," + version + "," + categoryId + ")";
                db.execSQL(inSql);

            }
        } catch (Exception e) {
            Log.e("db helper", Log.getStackTraceString(e));
            // Any exception returns false, even if an update or insert already ran, so the caller
            // may skip an id whose row did change.
            updated = false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return updated;
    }
}

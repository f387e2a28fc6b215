/*
 * Reads and writes rows of the SQLite content table, where a unique index on (category_id, cid)
 * lets each load method read just the first matching row. Insert methods build ContentValues from
 * a protobuf ArticleInfo or ContentInfo, or from raw arguments. Load methods map that row into a
 * protobuf ContentInfo, the model ContentInfo, MessageMeta or MessageDetail. The MessageDatabase
 * helper supplies related descriptions, images, entries and follow state, and performs the deletes
 * in listExpired. Every method works on the SQLiteDatabase the caller passes in.
 */
package com.sydevia.thinker.sm.c.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.a.a.proto.ArticleInfo;
import com.a.a.proto.ContentInfo;
import com.a.a.proto.ContentItem;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.ImageList;
import com.a.a.proto.DescriptionList;
import com.sydevia.thinker.sm.cache.MessageDatabase;
import com.sydevia.thinker.sm.model.MessageDetail;
import com.sydevia.thinker.sm.model.ContentEntry;
import com.sydevia.thinker.sm.model.MessageMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentTable{

	/**
	 * Set once by the constructor and read only by listExpired, loadBrief and loadDetail; the
	 * other methods work on the db argument alone.
	 */
	private MessageDatabase helper = null;
	
	public ContentTable(MessageDatabase helper ){
		this.helper = helper;
	}

	/**
	 * Writes a new row with the given categoryId; the counter, isfavorite, isgood, event_id and
	 * is_read columns are not put, so they stay NULL. Returns the new rowid, or -1 from
	 * SQLiteDatabase.insert on failure, which includes a (category_id, cid) pair that already
	 * exists.
	 */
	public long insertRecord(ArticleInfo news,int categoryId, SQLiteDatabase db){
		ContentValues values= new ContentValues();
		values.put("cid", news.getCid());
		values.put("source", news.getSource());
		values.put("title", news.getTitle());
		values.put("link", news.getLink());
		values.put("cdate", news.getCdate());
		values.put("show_multi_img", news.getShowMultiImg());
		values.put("category_id", categoryId);
        values.put("fileType", news.getFileType());

		return db.insert("content", null, values);
		
	}
	
	/**
	 * Builds a protobuf ContentInfo from the row for cid and categoryId, attaching the caller's
	 * itemExtra as the tag list and entryList as the entry list. Returns null when no row matches
	 * or when any step throws; the exception is logged.
	 */
	public ContentInfo loadItem(SQLiteDatabase db, long cid, int categoryId, DescriptionList itemExtra, ImageList entryList, long date) {
		Cursor c = null;
		ContentInfo item = null;
		try {
			String selectSql = "select * from content where cid=" + cid + " and category_id=" + categoryId;
			c = db.rawQuery(selectSql, null);
			if (c.moveToNext()) {
				ContentInfo.Builder builder = ContentInfo.newBuilder();
				builder.setCid(cid);
				
				ContentItem.Builder newsInfoBuilder = ContentItem.newBuilder();
				newsInfoBuilder.setSource(c.getString(c.getColumnIndex("source")));
				newsInfoBuilder.setTitle(c.getString(c.getColumnIndex("title")));
				newsInfoBuilder.setLink(c.getString(c.getColumnIndex("link")));
				
				// a negative date means the stored cdate is used
				if(date < 0 ){
					date = c.getLong(c.getColumnIndex("cdate"));
					newsInfoBuilder.setTime(date);
				}else{
					newsInfoBuilder.setTime(date);
				}

                newsInfoBuilder.setType(c.getInt(c.getColumnIndex("fileType")));

				String eventId =  c.getString(c.getColumnIndex("event_id"));
				// A NULL event_id column becomes an empty string, because generated protobuf
				// setters reject null.
				builder.setEventId(eventId==null ? "":eventId);
				
				newsInfoBuilder.setCid(cid);
				builder.setItem(newsInfoBuilder.build());
				builder.setItem(newsInfoBuilder.build());
				
				int comments = c.getInt(c.getColumnIndex("comment"));
				builder.setCommentCount(comments);
				int shares = c.getInt(c.getColumnIndex("share"));
				builder.setShareCount(shares);
				
				int favorites = c.getInt(c.getColumnIndex("favorite"));
				builder.setFavoriteCount(favorites);
				int lovers = c.getInt(c.getColumnIndex("good"));
				builder.setGoodCount(lovers);
				
				// These states are the 0/1 flags that insertItem sets to 0 and that insertRow and
				// insertRowWithRead take from their arguments.
				builder.setFavoriteState(c.getInt(c.getColumnIndex("isfavorite")));
				builder.setGoodState(c.getInt(c.getColumnIndex("isgood")));
				builder.setTagList(itemExtra);
				builder.setEntryList(entryList);
				
				item = builder.build();
			}
		} catch (Exception e) {
			Log.e("db helper", Log.getStackTraceString(e));
		} finally {
			if (c != null) {
				c.close();
			}
		}
		
		return item;
	}
	
	/**
	 * The counts come from the row, but good and favorite are copied from the isGood and
	 * isFavorite arguments, not from the isgood column. When no row matches, the MessageDetail is
	 * returned with its default field values; null is returned only when the query throws.
	 */
	public MessageDetail loadCounts(SQLiteDatabase db , long cid, long total,  int categoryId, boolean isGood, boolean isFavorite) {
		Cursor c = null;
		MessageDetail counts = null;
		try {
			counts = new MessageDetail();
			String query = "select comment,good,favorite,share,isgood from content where cid=" + cid + " and category_id=" + categoryId;
			c = db.rawQuery(query, null);
			if (c.moveToNext()) {
				counts.commentCount = c.getInt(c.getColumnIndex("comment"));
				counts.shareCount = (c.getInt(c.getColumnIndex("share")));
				counts.goodCount = (c.getInt(c.getColumnIndex("good")));
				counts.favoriteCount = (c.getInt(c.getColumnIndex("favorite")));
				counts.good = isGood;
				counts.favorite=(isFavorite);
			}
		} catch (Exception e) {
			counts = null;
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return counts;
	}
	
	/**
	 * Upgrades a table that lacks fileType; existing rows read 0 through the default. SQLite
	 * raises an error if the column already exists, and execSQL throws it to the caller.
	 */
	public void addFileTypeColumn(SQLiteDatabase db){
		String sql="alter table content add fileType integer default 0";
		db.execSQL(sql);
	}

	/**
	 * Matches on cid alone, so the row for that cid is removed from every category, unlike
	 * deleteByCategory.
	 */
	public void deleteByCid(SQLiteDatabase db, long cid) {
		String delete_sql = "delete from content where cid=" + cid;
		db.execSQL(delete_sql);
	}
	
	/**
	 * The increment happens inside SQL, with no read and write in Java. A row whose comment is
	 * NULL, as after insertRecord or insertRowNoCounts, stays NULL because NULL+1 is NULL in
	 * SQLite.
	 */
	public void incrementComment(SQLiteDatabase db, long cid, int categoryId) {
		db.execSQL("update content set comment=comment+1 where cid=" + cid + " and category_id=" + categoryId);
	}
	
	/**
	 * Overwrites the stored count with an absolute value; nothing happens when no row matches the
	 * pair.
	 */
	public void updateGood(SQLiteDatabase db, long cid, int goodCounts, int categoryId) {
		db.execSQL("update content set good=" + goodCounts + " where cid=" + cid + " and category_id=" + categoryId);
	}
	
	/**
	 * Sets all four counters in one statement; isfavorite, isgood and is_read are left as they
	 * are.
	 */
	public void updateCounts(SQLiteDatabase db, long cid, int shareCounts, int favorites, int goodCounts, int comments, int categoryId) {
		db.execSQL("update content set share=" + shareCounts + ",comment=" + comments + ",good=" + goodCounts + ",favorite=" + favorites
				+ " where cid=" + cid + " and category_id=" + categoryId);
	}
	
	/**
	 * Removes only the single row for this (category_id, cid) pair.
	 */
	public void deleteByCategory(SQLiteDatabase db, long cid, long categoryId) {
		String delete_sql = "delete from content where cid=" + cid + " and category_id=" + categoryId;
		db.execSQL(delete_sql);
	}

	/**
	 * column is a full column definition, name and type, appended to the statement as given.
	 */
	public void addColumn(SQLiteDatabase db, String column) {
		String add_column_sql = "alter table content add column " + column;
		db.execSQL(add_column_sql);
	}

	/**
	 * No category_id is put, so it is stored as NULL. SQLite treats NULLs as distinct in a unique
	 * index, so the (category_id, cid) index does not block repeats here. The favorite and good
	 * flags start at 0, and the insert result is not returned.
	 */
	public void insertItem(ContentInfo item, long cid, SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		values.put("cid", cid);
		values.put("source", item.getItem().getSource());
		values.put("title", item.getItem().getTitle());
		values.put("link", item.getItem().getLink());
		values.put("cdate", item.getItem().getTime());
		values.put("comment", item.getCommentCount());
		values.put("good", item.getGoodCount());
		values.put("favorite", item.getFavoriteCount());
		values.put("share", item.getShareCount());
		values.put("isfavorite", 0);
		values.put("isgood", 0);
		
		db.insert("content", null, values);
	}
	
	/**
	 * Returns true only when insert gives a positive rowid; a failure, such as a duplicate
	 * (category_id, cid), gives -1 and so false. is_read stays NULL and fileType takes its default
	 * of 0.
	 */
	public boolean insertRow(SQLiteDatabase db, long cid, String source, String title, String link, long cdate, int comments, int good, int favorites, int shares, 
			int isfavorite, int isgood, int categoryId, int showMultiImg, String eventId) {
		ContentValues values = new ContentValues();
		values.put("cid", cid);
		values.put("source", source);
		values.put("title", title);
		values.put("link", link);
		values.put("cdate", cdate);
		values.put("comment", comments);
		values.put("good", good);
		values.put("favorite", favorites);
		values.put("share", shares);
		values.put("isfavorite", isfavorite);
		values.put("isgood", isgood);
		values.put("event_id", eventId);
		values.put("category_id", categoryId);
		values.put("show_multi_img", showMultiImg);
		
		return db.insert("content", null, values) > 0;
	}
	
	/**
	 * Same columns as insertRow plus is_read and fileType.
	 */
	public boolean insertRowWithRead(SQLiteDatabase db, long cid, String source, String title, String link, long cdate, int comments, int good, int favorites, int shares, 
			int isfavorite, int isgood, int categoryId, int showMultiImg, String eventId, int isRead, int fileType) {
		ContentValues values = new ContentValues();
		values.put("cid", cid);
		values.put("source", source);
		values.put("title", title);
		values.put("link", link);
		values.put("cdate", cdate);
		values.put("comment", comments);
		values.put("good", good);
		values.put("favorite", favorites);
		values.put("share", shares);
		values.put("isfavorite", isfavorite);
		values.put("isgood", isgood);
		values.put("event_id", eventId);
		values.put("category_id", categoryId);
		values.put("show_multi_img", showMultiImg);
		values.put("is_read", isRead);
        values.put("fileType", fileType);
		
		return db.insert("content", null, values) > 0;
	}
	
	/**
	 * The counters and the isfavorite and isgood flags are not put, so they stay NULL.
	 */
	public boolean insertRowNoCounts(SQLiteDatabase db, long cid, String source, String title, String link, long cdate, String eventId, int ignored, int categoryId, int showMultiImg, int isRead, int fileType) {
		ContentValues values = new ContentValues();
		values.put("cid", cid);
		values.put("source", source);
		values.put("title", title);
		values.put("link", link);
		values.put("cdate", cdate);
		values.put("category_id", categoryId);
		values.put("event_id", eventId);
		values.put("show_multi_img", showMultiImg);
		values.put("is_read", isRead);
        values.put("fileType", fileType);
		
		return db.insert("content", null, values) > 0;
	}
	
	/**
	 * 删除10天以前的内容
	 */
	public ArrayList listExpired(SQLiteDatabase db) {
		Cursor c = null;
		ArrayList results = null;
		try {
			// Treats cdate as seconds since the epoch. The window is 10 * 24 * 3600 = 864000
			// seconds, so at a current time of 2000000 s the cut-off is 1136000, and only rows
			// with smaller cdate are selected.
			long thooldCdate = System.currentTimeMillis() / 1000 - 10 * 24 * 3600;
			
			results = new ArrayList();
			String query = "select cid,category_id from content where cdate<" + thooldCdate;
			c = db.rawQuery(query, null);
			
			// For each expired row, rows for which helper.isContentStale returns true are skipped.
			// Otherwise the row's image names are collected and helper.deleteCategory removes the
			// data for that pair. If anything throws, null is returned and the names gathered so
			// far are lost, but deletes already done remain.
			while (c.moveToNext()) {
				// Index 0 is cid, the first column in the select list.
				long cid = c.getLong(0);
				int categoryId = c.getInt(c.getColumnIndex("category_id"));
				if (helper.isContentStale(cid, categoryId)) {
					continue;
				}
				
				ImageList data = helper.getImageSet(cid, categoryId);
				if (data != null && data.getImageCount() > 0){
					List<EntryInfo> loadEntry = data.getImageList();
					int size = loadEntry.size();
					for(int i=0; i<size;i++){
						results.add(loadEntry.get(i).getName());
					}
				}
				helper.deleteCategory(cid, categoryId);
			}
		} catch (Exception e) {
			Log.e("db helper", Log.getStackTraceString(e));
			results = null;
		} finally {
			if (c != null) {
				c.close();
			}
		}
		
		return results;
	}
	
	public void incrementShare(SQLiteDatabase db, long cid, int categoryId) {
		db.execSQL("update content set share=share+1 where cid=" + cid + " and category_id=" + categoryId);
	}

	public void updateComment(SQLiteDatabase db,  long cid, int counts,
			int categoryId) {
		db.execSQL("update content set comment=" + counts + " where cid=" + cid + " and category_id=" + categoryId);
		
	}

	/**
	 * Returns is_read for the pair, or 0 when no row matches.
	 */
	public int getReadState(SQLiteDatabase db, long cid, int categoryId){
		int result = 0;
		Cursor c = db.rawQuery("select is_read from content where cid=" + cid + " and category_id=" + categoryId, null);
		if (c.moveToNext()) {
			result = c.getInt(c.getColumnIndex("is_read"));
		}
		if (c != null) {
			c.close();
		}
		return result;
	}
	
	/**
	 * category_id comes first in the unique index so that one (category_id, cid) pair maps to one
	 * row. Only fileType has a default; other columns left out of an insert are NULL.
	 */
	public void createTable(SQLiteDatabase db){
		db.execSQL("create table content(" +
				"cid integer," +
				"source varchar(256)," +
				"title varchar(1024)," +
				"link varchar(1024)," +
				"cdate integer," +
                "comment integer," +
				"good integer," +
				"favorite integer," +
				"share integer," +
				"isfavorite integer," +
                "isgood integer," +
				"category_id integer," +
				"show_multi_img integer," +
				"event_id varchar(36)," +
				"is_read integer," +
                "fileType integer default 0)");
		db.execSQL("CREATE UNIQUE INDEX content_index ON content(category_id,cid desc)");
	}

    /**
     * Overwrites the favorite count with an absolute value for the single pair.
     */
    public void updateFavorite(SQLiteDatabase db, long cid, int favorites, int categoryId) {
        db.execSQL("update content set favorite=" + favorites + " where cid=" + cid + " and category_id=" + categoryId);
    }


	/**
	 * The loop keeps the last row's value; with the unique index there is at most one row for a
	 * non-NULL category. Returns 0 when no row matches.
	 */
	public int getFileType(SQLiteDatabase db, long cid, int categoryId) {
		int fileType = 0;
		String selectSql = "select fileType from content where cid=" + cid + " and category_id=" + categoryId;
		Cursor c = db.rawQuery(selectSql, null);
		while (c.moveToNext()) {
			fileType = c.getInt(c.getColumnIndex("fileType"));
		}

		if(c!=null)c.close();
		return fileType;
	}
	
	/**
	 * 获取缩略帖子
	 */
	public com.sydevia.thinker.sm.model.ContentInfo loadBrief(SQLiteDatabase db, long cid, int categoryId) {
		com.sydevia.thinker.sm.model.ContentInfo content = null;
		Cursor c = null;
		try {
			String selectSql = "select * from content where cid=" + cid + " and category_id=" + categoryId;
			c = db.rawQuery(selectSql, null);
			// On a match, the row is mapped into the model ContentInfo; null is returned when no
			// row matches or on any exception, which is logged.
			if (c.moveToNext()) {
				content = new com.sydevia.thinker.sm.model.ContentInfo();
				content.id = cid;
				content.title = c.getString(c.getColumnIndex("title"));
				content.link =(c.getString(c.getColumnIndex("link")));
				content.source =(c.getString(c.getColumnIndex("source")));
				content.time =(c.getLong(c.getColumnIndex("cdate")));
				// Only a stored 1 counts as multi-image; 0, 2 or NULL all give false.
				content.multiImage =(c.getInt(c.getColumnIndex("show_multi_img")) == 1);
				content.read = c.getInt(c.getColumnIndex("is_read"));
                content.type =(c.getInt(c.getColumnIndex("fileType")));
				// A new ContentIdDao is made on each call, over the same helper and db, to read
				// the version for this pair.
				content.sequence = new ContentIdDao(helper).getVersion(db, cid, categoryId);
				// The multi-image flag is passed on to the helper when it fetches descriptions.
				ArrayList entries = helper.getDescriptions(cid, categoryId, content.multiImage);
				// attachments is left untouched when the helper returns null or an empty list.
				if (entries != null && entries.size() > 0) {
					content.attachments = entries;
				}
			}
		} catch (Exception e) {
			Log.e("db helper", Log.getStackTraceString(e));
			content = null;
		} finally {
			if (c != null) {
				c.close();
			}
		}
		
		return content;
	}
	
	/**
	 * 获取实体对象
	 */
	public MessageMeta loadDetail(SQLiteDatabase db, long cid, int categoryId) {
		MessageMeta obj = null;
		Cursor c = null;
		try {
			String selectSql = "select * from content where cid=" + cid + " and category_id=" + categoryId;
			c = db.rawQuery(selectSql, null);
			// On a match, builds a MessageMeta; null is returned on no match or on any exception,
			// which is printed.
			if (c.moveToNext()) {
				obj = new MessageMeta();
				obj.id = cid;
				obj.title = c.getString(c.getColumnIndex("title"));
				obj.time = (c.getLong(c.getColumnIndex("cdate")));
				obj.from = (c.getString(c.getColumnIndex("source")));
				obj.sourceUrl =(c.getString(c.getColumnIndex("link")));
				obj.sourceId =(c.getString(c.getColumnIndex("event_id")));
				// sourceId holds the event_id column, so the follow state is looked up by event
				// id.
				obj.followState = helper.countFollows(obj.sourceId);
				
				ArrayList<ContentEntry> list = new ArrayList<ContentEntry>();
				ArrayList details = helper.getCategoryDetails(cid, categoryId);
				// Images are added only when details exist, so a row with images but no details
				// ends with an empty entries list.
				if (details != null && details.size() > 0 ){
					list.addAll(details);
					
					ArrayList images = helper.getItemImages(cid, categoryId);
					if (images != null && images.size() > 0) {
						list.addAll(images);
					}
				}
				
				// Details and images are merged into one list ordered by ascending position
				// through CdateComparator.
				Collections.sort(list,new CdateComparator(this));
				
				obj.entries = list;
			}
		} catch (Exception e) {
			e.printStackTrace();
			obj = null;
		} finally {
			if (c != null) {
				c.close();
			}
		}
		
		return obj;
	}

	/**
	 * Sets the flag that getReadState and loadBrief read back as 1.
	 */
	public void markRead(SQLiteDatabase db, long cid, int categoryId) {
		db.execSQL("update content set is_read=1 where cid=" + cid + " and category_id=" + categoryId);
	}






}

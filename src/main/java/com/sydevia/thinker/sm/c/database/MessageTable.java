/*
 * Caches UserMessage protobufs in a "message" table, flattening the sender, content title,
 * comments and good counters into columns. insertMessage removes any row with the same mid before
 * inserting, so a mid keeps at most one row. queryMessages pages one user's rows newest first and
 * rebuilds each message, asking the helper for the image set of the row's cid and category and
 * keeping its first image. Body, link and date are not stored and come back as empty strings and
 * 0. updateGoodCount changes the counter in place without rewriting the message.
 */
package com.sydevia.thinker.sm.c.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.a.a.proto.ContentItem;
import com.a.a.proto.ImageList;
import com.a.a.proto.MessageType;
import com.a.a.proto.UserInfo;
import com.a.a.proto.UserMessage;
import com.sydevia.thinker.sm.cache.MessageDatabase;
import com.sydevia.thinker.sm.util.ChatTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageTable {

    private MessageDatabase helper;

    public MessageTable(MessageDatabase helper) {
        this.helper = helper;
    }

    /**
     * Loads a page of the user's messages, newest first.
     *
     * @return the messages, or null if the query fails
     */
    public List queryMessages(SQLiteDatabase db, long startPos, int fetchSize, long uid) {
        List tgs = null;
        StringBuffer sql = null;
        Cursor cursor = null;
        try {
            sql = new StringBuffer();
            // SQLite's "limit offset,count" form makes startPos a row offset. For example,
            // startPos 20 with fetchSize 10 returns the 21st through 30th newest rows.
            sql.append("select * from message where uid=").append(uid).append(" order by time desc limit ").append(startPos)
                    .append(",").append(fetchSize);
            tgs = new ArrayList();
            cursor = db.rawQuery(sql.toString(), null);
            while (cursor.moveToNext()) {
                UserMessage.Builder tmsgb = UserMessage.newBuilder();
                UserInfo.Builder sb = UserInfo.newBuilder();
                sb.setUid(cursor.getLong(cursor.getColumnIndex("fromUid")));
                sb.setNickName(cursor.getString(cursor.getColumnIndex("nickName")));
                sb.setUserIcon(cursor.getString(cursor.getColumnIndex("userIcon")));
                tmsgb.setMid(cursor.getLong(cursor.getColumnIndex("mid")));
                tmsgb.setFromUser(sb.build());
                ContentItem.Builder cb = ContentItem.newBuilder();
                long cid = cursor.getLong(cursor.getColumnIndex("cid"));
                int categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
                cb.setCid(cid);
                cb.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                cb.setContent("");
                cb.setLink("");
                cb.setDate(0L);
                // Runs one image lookup per row through the helper; if the set is null or empty,
                // the content has no image.
                ImageList iinfos = helper.getImageSet(cid, categoryId);
                if (iinfos != null && iinfos.getImageCount() > 0) {
                    cb.setImage(iinfos.getImage(0));
                }
                tmsgb.setContent(cb.build());
                tmsgb.setCategoryId(categoryId);
                tmsgb.setTime(cursor.getLong(cursor.getColumnIndex("time")));
                // forNumber returns null for a number with no enum constant, and such rows fall
                // back to C2C.
                MessageType mtp = MessageType.forNumber(cursor.getInt(cursor.getColumnIndex("type")));
                if (mtp == null)
                    mtp = MessageType.C2C;
                tmsgb.setType(mtp);
                tmsgb.setMyComment(cursor.getString(cursor.getColumnIndex("myComment")));
                tmsgb.setOtherComment(cursor.getString(cursor.getColumnIndex("otherComment")));
                tmsgb.setCommentId(cursor.getLong(cursor.getColumnIndex("commentid")));
                tmsgb.setGoodCount(cursor.getInt(cursor.getColumnIndex("goodcount")));
                tmsgb.setUserGood(cursor.getInt(cursor.getColumnIndex("usergood")));
                tgs.add(tmsgb.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any rows already built are discarded, so a failure returns null while no matching
            // rows return an empty list.
            tgs = null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return tgs;
    }

    public void createTable(SQLiteDatabase db) {
        db.execSQL(
                "create table message(mid integer,uid integer,cid integer,category_id integer,fromUid integer,nickName varchar(32),userIcon varchar(256),type integer,title varchar(1024),myComment varchar(300),otherComment varchar(300),time integer,commentid integer,goodcount integer ,usergood integer)");

        StringBuffer indexsql = new StringBuffer();
        // Indexes mid, the column that insertMessage's delete and updateGoodCount's update filter
        // on.
        indexsql.append("CREATE INDEX").append(" message_index ON ").append("message (mid desc)");
        db.execSQL(indexsql.toString());
    }

    public void updateGoodCount(SQLiteDatabase db, long mid, boolean isGood, int count) {
        StringBuffer sql = new StringBuffer();
        // Only the sign of count matters: any positive value adds 1, and zero or a negative value
        // subtracts 1. For example, count 5 still gives goodcount+1. usergood is set to 1 or 0
        // from isGood.
        sql.append("update message set ").append("goodcount=goodcount").append(count > 0 ? "+1" : "-1")
                .append(",usergood=").append(isGood ? 1 : 0).append(" where mid=").append(mid);
        db.execSQL(sql.toString());
    }

    public void insertMessage(SQLiteDatabase db, UserMessage msg, long uid) {
        // Deleting first gives replace-by-mid behaviour, since the schema declares no unique key
        // on mid.
        db.execSQL("delete from message where mid=" + msg.getMid());
        StringBuffer sql = new StringBuffer();
        // category_id is stored with the row so that queryMessages can read it back.
        sql.append("insert into message(mid,uid ,cid ,category_id ,fromUid ,nickName ,userIcon ,type ,title ,myComment ,otherComment ,time,commentid,goodcount,usergood) ")
                .append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Bind values must stay in the same order as the column list above. The type is stored
        // through ChatTypeUtil.chatTypeToInt and read back with MessageType.forNumber.
        db.execSQL(sql.toString(), new Object[] { msg.getMid(), uid, msg.getContent().getCid(), msg.getCategoryId(),
                msg.getFromUser().getUid(), msg.getFromUser().getNickName(), msg.getFromUser().getUserIcon(),
                ChatTypeUtil.chatTypeToInt(msg.getType()), msg.getContent().getTitle(), msg.getMyComment(),
                msg.getOtherComment(), msg.getTime(), msg.getCommentId(), msg.getGoodCount(), msg.getUserGood() });
    }

    public void addColumn(SQLiteDatabase db, String ddl) {
        StringBuffer sql = new StringBuffer();
        sql.append("alter table message add column ").append(ddl);
        db.execSQL(sql.toString());
    }

}

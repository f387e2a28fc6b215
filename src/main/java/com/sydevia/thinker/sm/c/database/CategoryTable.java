/*
 * Stores Category protobuf messages in a SQLite table named category and reads them back.
 * createTable must run once before insert or queryAll. deleteAll empties the table, and queryAll
 * rebuilds the messages ordered by c_seq.
 */
package com.sydevia.thinker.sm.c.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.a.a.proto.Category;
import com.a.a.proto.DataType;
import com.sydevia.thinker.sm.cache.MessageDatabase;

import java.util.ArrayList;
import java.util.List;

public class CategoryTable {
	private MessageDatabase helper;

	public CategoryTable(MessageDatabase helper) {
		super();
		this.helper = helper;
	}

	public void createTable(SQLiteDatabase db) {
		String stmt = "create table category"
				+ "(c_id integer,txt varchar(24),c_type integer,c_seq integer,c_name varchar(24))";
		db.execSQL(stmt);
	}
	
	

	public void insert(SQLiteDatabase db, Category category) {
		String stmt = "insert into category"
				+ "(c_id,txt,c_type,c_seq,c_name) values(?,?,?,?,?)";
		// The type enum is stored as its numeric value, and queryAll maps it back with
		// DataType.forNumber, so both sides rely on the same numbering.
		db.execSQL(stmt, new Object[]{category.getId(), category.getTxt(),
				category.getType().getNumber(), category.getSeq(), category.getName()});
	}

	public void deleteAll(SQLiteDatabase db) {
		db.execSQL("delete from category");
	}
	
	/**
	 * Returns built Category messages in ascending c_seq order, or an empty list for an empty
	 * table. It returns null if the query or any row conversion throws, and the finally block
	 * closes the cursor in every case.
	 */
	public List queryAll(SQLiteDatabase db){
		String stmt = "select * from category order by "
				+ "c_seq";
		Cursor cursor=null;
		try{
			cursor = db.rawQuery(stmt, null);
			List list = new ArrayList();
			while(cursor.moveToNext()){
				Category.Builder builder = Category.newBuilder();
				// Columns are looked up by name rather than position, so the select * still maps
				// correctly if columns are reordered or added.
				builder.setId(cursor.getInt(cursor
						.getColumnIndex("c_id")));
				builder.setTxt(cursor.getString(cursor
						.getColumnIndex("txt")));
				builder.setType(DataType.forNumber(cursor.getInt(cursor
						.getColumnIndex("c_type"))));
				builder.setSeq(cursor.getInt(cursor
						.getColumnIndex("c_seq")));
				builder.setName(cursor.getString(cursor
						.getColumnIndex("c_name")));
				list.add(builder.build());
			}
			return list;
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(cursor!=null)cursor.close();
		}
		return null;
		
	}
	
}

/*
 * Answers schema questions from SQLite's sqlite_master catalog: whether a named index or table
 * exists, whether an object's stored CREATE text contains a substring, and whether a count query
 * is positive. Each method opens its own cursor, closes it in finally, and returns false when the
 * query throws or yields no row.
 */
package com.sydevia.thinker.sm.c.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SchemaChecker {
    /**
     * count(*) always yields exactly one row, so the loop returns on its first pass. An existing
     * index gives a count of 1, which returns true.
     */
    public boolean indexExists(SQLiteDatabase db, String index) {
        Cursor result = null;
        try {


            String sql = "select count(*) c from sqlite_master where type='index' and name=?";
            result = db.rawQuery(sql, new String[]{index});
            while (result.moveToNext()) {
                int count = result.getInt(result
                        .getColumnIndex("c"));
                return count > 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (result != null) {
                result.close();
            }
        }
        return false;

    }

    /**
     * Checks the object with this name, of any type, and matches its stored CREATE statement with
     * LIKE '%fieldName%'. For example, table "contentDesc" and field "c_seq" is true, and so is
     * the shorter field "seq", since any substring matches.
     */
    public boolean hasSqlContaining(SQLiteDatabase db, String table, String fieldName) {
        boolean has = false;
        Cursor result=null;
        try{
             result = db.rawQuery("select * from sqlite_master where name = ? and sql like ?",
                    new String[]{table, "%" +
                            fieldName + "%"});
            // moveToFirst succeeds only when at least one catalog row matched both conditions.
            if(result!=null && result.moveToFirst()){
                has=true;
            }
        }catch(Exception e){
            return false;

        }
        finally {
            if(result!=null && !result.isClosed()){
                result.close();
            }
        }
        return has;

    }

    // Runs the given query and reports whether the first column of its first row is positive.
    public boolean hasPositiveCount(SQLiteDatabase db,String query){
        Cursor result = null;
        try {
            // query runs with no bind arguments, so it must be complete SQL. Only column 0 of the
            // first row is read.
            result = db.rawQuery(query, null);
            while (result.moveToNext()) {
                int count = result.getInt(0);
                return count > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (result != null) {
                result.close();
            }
        }
        return false;
    }

    /**
     * Uses the same count(*) lookup as indexExists, restricted to type='table', so an index or
     * view with this name gives false.
     */
    public boolean tableExists(SQLiteDatabase db, String table) {
        Cursor result=null;
        try{
            String sql = "select count(*) c from sqlite_master where type='table' and name=?";
            result = db.rawQuery(sql, new String[]{table});
            while (result.moveToNext()) {
                int count = result.getInt(result.getColumnIndex("c"));
                return count >0 ;
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        finally {
            if(result!=null){
                result.close();
            }
        }
        return false;
    }
}

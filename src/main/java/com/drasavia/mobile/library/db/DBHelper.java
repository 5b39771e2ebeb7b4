/*
 * Opens one SQLite database at schema version 1 and, when it is first created, builds a goods
 * table and a category table with a checked flag. getInstance hands every caller the same helper.
 * onUpgrade is empty, so raising the version leaves existing tables as they are.
 */
package com.drasavia.mobile.library.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	private final static int version = 1;
	private final static String databaseName = "jlbMobile.db";
	private static DBHelper instance;

	public DBHelper(Context context) {
		super(context, databaseName, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String create_tb;
		// "if not exists" keeps this statement harmless when the table is already present.
		create_tb = "create table if not exists goods(id integer primary key autoincrement,categroy_id integer,type integer,goods_id integer,sku TEXT,name TEXT,image TEXT,desc TEXT,icon_desc TEXT,price double,status integer," +
					"original_price double,incart_count integer,sales_count integer,cmnt_pos_rate TEXT,act_id integer,act_type integer)";
		db.execSQL(create_tb);

		create_tb = "create table if not exists categroyInfo(id integer primary key autoincrement,categroy_id integer,type integer,checked integer,name TEXT)";
		db.execSQL(create_tb);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	/**
	 * 获取单例
	 */
	public static synchronized DBHelper getInstance(Context context) {
		// The helper keeps the application context rather than the caller's, since the single
		// instance outlives any one screen.
		Context localApplicationContext = context.getApplicationContext();
		if (DBHelper.instance == null) {
			synchronized (DBHelper.class) {
				if (DBHelper.instance == null) {
					DBHelper.instance = new DBHelper(localApplicationContext);
				}
			}
		}
		return DBHelper.instance;
	}

}

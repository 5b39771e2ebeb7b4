/*
 * Lazily creates one shared instance on top of DBHelper's shared instance; save writes each
 * notification's fields into a new row. getInstance and save are both synchronized, so concurrent
 * saves run one after another.
 */
package com.drasavia.mobile.support.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.drasavia.mobile.library.db.DBHelper;

/**
 * Stores the push notifications that were shown, one row each, in the "notification" table of the
 * app database (DBHelper). The table is created on first use.
 */
public class NotificationService {

	private static final String TABLE = "notification";

	private static NotificationService instance;

	private final DBHelper dbHelper;

	/**
	 * Only the context of the first getInstance call is used; later contexts are ignored.
	 */
	private NotificationService(Context context) {
		dbHelper = DBHelper.getInstance(context);
	}

	public static synchronized NotificationService getInstance(Context context) {
		if (instance == null) {
			instance = new NotificationService(context);
		}
		return instance;
	}

	/**
	 * Inserts the notification; its id is assigned by the database and set on it.
	 */
	public synchronized void save(XGNotification notification) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Runs on every save, so the table exists even on the first write; "if not exists" turns
		// later runs into no-ops.
		db.execSQL("create table if not exists " + TABLE + "(id integer primary key autoincrement,"
				+ "msg_id integer,title TEXT,content TEXT,activity TEXT,notificationActionType integer,"
				+ "update_time TEXT)");
		ContentValues values = new ContentValues();
		values.put("msg_id", notification.getMsg_id());
		values.put("title", notification.getTitle());
		values.put("content", notification.getContent());
		values.put("activity", notification.getActivity());
		values.put("notificationActionType", notification.getNotificationActionType());
		values.put("update_time", notification.getUpdate_time());
		// insert returns -1 when it fails, and that value then becomes the notification's id.
		long id = db.insert(TABLE, null, values);
		// The long row id is narrowed to int; ids beyond Integer.MAX_VALUE would wrap.
		notification.setId((int) id);
	}
}

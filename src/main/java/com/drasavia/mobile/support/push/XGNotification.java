/*
 * Plain bean that mirrors one notification row. Its fields match the columns NotificationService
 * writes, and id is filled in after the insert.
 */
package com.drasavia.mobile.support.push;

/**
 * A push notification that was shown, kept as a database row (id is the primary key).
 */
public class XGNotification {

	/**
	 * Stays 0 until NotificationService.save sets the row id.
	 */
	private int id;
	/**
	 * Stored in an integer column; SQLite integers are 64-bit, so the long fits.
	 */
	private long msg_id;
	private String title;
	private String content;
	private String activity;
	/**
	 * Stored as an integer and not interpreted in this class.
	 */
	private int notificationActionType;
	/**
	 * "yyyy-MM-dd HH:mm:ss"
	 */
	private String update_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getMsg_id() {
		return msg_id;
	}

	public void setMsg_id(long msg_id) {
		this.msg_id = msg_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public int getNotificationActionType() {
		return notificationActionType;
	}

	public void setNotificationActionType(int notificationActionType) {
		this.notificationActionType = notificationActionType;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}

/*
 * Plain holder of one feedback message, filled through its public fields and Serializable, so it
 * can be written whole to an object stream.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

/**
 * 意见反馈: one message of a feedback thread with its reply. Read by Gson and by fastjson (public
 * fields).
 */
public class FeedBack implements Serializable {

	/**
	 * Kept at 1, so streams written before a compatible field change still read back.
	 */
	private static final long serialVersionUID = 1L;
	public String id;
	public String content;
	public String create_time;
	public String reply_content;
	public String reply_time;
	/**
	 * 1 = a message from the service side
	 */
	public int is_inner;
	public int status;

	public String getContent() {
		return content;
	}

	public String getCreate_time() {
		return create_time;
	}

	/**
	 * Only the reply fields have setters, so a reply can be set on a message after it is parsed.
	 */
	public void setReply_content(String reply_content) {
		this.reply_content = reply_content;
	}

	public void setReply_time(String reply_time) {
		this.reply_time = reply_time;
	}

	@Override
	public String toString() {
		return "FeedBack [id=" + id + ", content=" + content + ", create_time=" + create_time
				+ ", reply_content=" + reply_content + ", reply_time=" + reply_time + ", is_inner="
				+ is_inner + ", status=" + status + "]";
	}
}

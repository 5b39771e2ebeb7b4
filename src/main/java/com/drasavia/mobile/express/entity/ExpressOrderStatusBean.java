package com.drasavia.mobile.express.entity;

import java.io.Serializable;

/**
 * One event of a booked express order's log: event code, its text and "yyyy-MM-dd HH:mm:ss" time.
 */
public class ExpressOrderStatusBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 已揽收
	 */
	public static final int ORDER_COLLECT = 4;
	/**
	 * 已发出
	 */
	public static final int ORDER_SENDED = 5;

	private Integer event;
	private String event_desc;
	private String time;

	public Integer getEvent() {
		return event;
	}

	public String getEvent_desc() {
		return event_desc;
	}

	public String getTime() {
		return time;
	}

	@Override
	public String toString() {
		return "ExpressOrderStatusBean [event=" + event + ", event_desc=" + event_desc + ", time="
				+ time + "]";
	}
}

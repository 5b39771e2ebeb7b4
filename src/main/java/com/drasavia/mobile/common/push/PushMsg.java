/*
 * Plain holder for a parsed push payload: top-level header fields, a nested body, and a data
 * record inside that body. Each toString builds log text and leaves out any string or nested field
 * that is null. For example, with m 7, n 3, uid 9, and e, t and b all null, it prints "PushMsg
 * [msg_id=7, notice_type=3, uid=9, ]".
 */
package com.drasavia.mobile.common.push;

public class PushMsg<T> {

	/** 消息类型 */
	public int n;
	
	/** 消息id */
	public int m;
	
	/** 用户id */
	public int uid;
	
	/** 推送标题 */
	public String t;
	
	/** 过期时间 */
	public String e;
	
	/** 消息主体 */
	public MsgBody<T> b;
	
	public static class MsgBody<T> {
		/** 消息类型 */
		public int t;
		
		/** 消息主体 */
		public Data d;

		@Override
		public String toString() {
			return "MsgBody [type=" + t + ", "
					+ (d != null ? "data=" + d : "") + "]";
		}
	}
	
	public static class Data {

		/** 业务id */
		public int o;

		@Override
		public String toString() {
			return "Data [order_id=" + o + "]";
		}
	}

	@Override
	public String toString() {
		return "PushMsg [msg_id=" + m + ", notice_type=" + n + ", "
				+ (e != null ? "expire_time=" + e + ", " : "")
				+ "uid=" + uid + ", "
				+ (t != null ? "alert_title=" + t + ", " : "") 
				+ (b != null ? "body=" + b : "") + "]";
	}
}

package com.drasavia.mobile.support.push;

// Short field names are the keys of the push message JSON (parsed by Gson).
public class PushMsg<T> {
	// message id
	public int m;
	// notice type
	public int n;
	// alert title
	public String t;
	// expire time
	public String e;
	public int uid;

	// message body
	public MsgBody<T> b;

	public static class MsgBody<T> {
		// type
		public int t;
		// data
		public Data d;

		@Override
		public String toString() {
			return "MsgBody [type=" + t + ", "
					+ (d != null ? "data=" + d : "") + "]";
		}

	}

	public static class Data {
		public int id;

		public int t;
		public int c;

		public int o;

		@Override
		public String toString() {
			return "Data [id=" + id + "" + t + "" + c + "]";
		}

	}


	@Override
	public String toString() {
		return "PushMsg [msg_id=" + m + ", notice_type="
				+ n + ", "
				+ (e != null ? "expire_time=" + e + ", " : "")
				+ "uid=" + uid + ", "
				+ (t != null ? "alert_title=" + t + ", " : "")
				+ (b != null ? "body=" + b : "") + "]";
	}
}

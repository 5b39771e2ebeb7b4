/*
 * Serializable balance record in which balance and main_amount are longs defaulting to 0 and the
 * rest are strings. toString prints every field, in an order different from the declarations.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

public class QueryAccountBalance implements Serializable {

	private static final long serialVersionUID = 4448896496291924250L;
	public long balance;
	public String create_time;
	public String id;
	public long main_amount;
	public String phone;
	public String uid;
	public String update_time;
	@Override
	public String toString() {
		return "QueryAccountBalance [update_time=" + update_time + ", phone="
				+ phone + ", create_time=" + create_time + ", uid=" + uid
				+ ", balance=" + balance + ", id=" + id + ", main_amount="
				+ main_amount + "]";
	}
}

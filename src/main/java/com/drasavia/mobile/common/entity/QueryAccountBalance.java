/*
 * Account snapshot with string ids, phone and timestamps, plus balance and main_amount as long.
 * Unlike AccountInfo, both amounts can hold only whole numbers.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;

public class QueryAccountBalance implements Serializable {

	private static final long serialVersionUID = 4448896496291924250L;

	public String update_time;
	public String phone;
	public String create_time;
	public String uid;
	public long balance;
	public String id;
	public long main_amount;

	@Override
	public String toString() {
		return "QueryAccountBalance [update_time=" + update_time + ", phone="
				+ phone + ", create_time=" + create_time + ", uid=" + uid
				+ ", balance=" + balance + ", id=" + id + ", main_amount="
				+ main_amount + "]";
	}

}

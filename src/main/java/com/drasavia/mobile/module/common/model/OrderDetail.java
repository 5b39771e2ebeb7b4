/*
 * One account record with every field as a string, amount included, so callers parse or format the
 * values themselves. Getters only; it is Serializable for passing between screens.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 账户明细: one account record (type, sub_type, amount in cents, create_time).
 */
public class OrderDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private String type;
	private String sub_type;
	private String amount;
	private String create_time;

	public String getType() {
		return type;
	}

	public String getSub_type() {
		return sub_type;
	}

	public String getAmount() {
		return amount;
	}

	public String getCreate_time() {
		return create_time;
	}

	@Override
	public String toString() {
		return "OrderDetail [type=" + type + ", sub_type=" + sub_type + ", amount=" + amount
				+ ", create_time=" + create_time + "]";
	}
}

/*
 * Serializable holder of three public strings, body, charge_way and order_id, all null until set;
 * toString prints each.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 缴费提交订单内容
 *
 */
public class PayOrder implements Serializable {
	private static final long serialVersionUID = 3726270703164160161L;
	
	public String body;
	
	/**
	 * 计费方式
	 */
	public String charge_way;
	
	public String order_id;

	@Override
	public String toString() {
		return "PayOrder [order_id=" + order_id + ", charge_way=" + charge_way + ", body=" + body + "]";
	}

}

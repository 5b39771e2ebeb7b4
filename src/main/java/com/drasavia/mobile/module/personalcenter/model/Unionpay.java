/*
 * Parsed holder of one trade number, read through its only getter.
 */
package com.drasavia.mobile.module.personalcenter.model;

/**
 * 银联支付: the trade number handed to the UnionPay plugin.
 */
public class Unionpay {

	private String trade_no;

	public String getTrade_no() {
		return trade_no;
	}
}

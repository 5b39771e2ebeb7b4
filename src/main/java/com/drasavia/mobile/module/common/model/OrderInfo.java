/*
 * Pairs a total record count with one page of OrderDetail entries. count is the overall total, so
 * it can exceed list.size() and shows whether more pages remain.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 账户明细列表 (Receiver.order_info): total count and one page of records.
 */
public class OrderInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private int count;
	private List<OrderDetail> list;

	public int getCount() {
		return count;
	}

	public List<OrderDetail> getList() {
		return list;
	}

	@Override
	public String toString() {
		return "OrderInfo [count=" + count + ", list=" + list + "]";
	}
}

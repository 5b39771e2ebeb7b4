/*
 * Generic counterpart of OrderInfo, so any item type can be paged with a count and a list.
 */
package com.drasavia.mobile.module.common.model;

import java.util.List;

/**
 * 分页数据: the total count and one page of items.
 */
public class PagingBean<T> {

	private int count;
	private List<T> list;

	public int getCount() {
		return count;
	}

	public List<T> getList() {
		return list;
	}
}

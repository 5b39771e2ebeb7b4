/*
 * Serializable page of message results: a count, a list of bills and a list of notices, plus the
 * current page and the page size. toString prints every field.
 */
package com.drasavia.mobile.common.entity;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息列表和快递消息列表
 */
public class SystemMsg implements Serializable {
	private static final long serialVersionUID = 1L;
	public int count;
	public List<Bill> order_list;
	public List<NoticeInfo> list;
	public int current_page; //当前页
	public int psize; //页面大小
	
	
	@Override
	public String toString() {
		return "SystemMsg [count=" + count + ", order_list=" + order_list
				+ ", list=" + list + ", current_page=" + current_page
				+ ", psize=" + psize + "]";
	}
	
	

}

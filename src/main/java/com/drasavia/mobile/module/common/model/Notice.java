/*
 * Holds a single list of NoticeInfo entries, exposed only through getList.
 */
package com.drasavia.mobile.module.common.model;

import java.util.List;

/**
 * 公告列表
 */
public class Notice {

	private List<NoticeInfo> list;

	public List<NoticeInfo> getList() {
		return list;
	}
}

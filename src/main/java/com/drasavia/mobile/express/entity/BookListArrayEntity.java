/*
 * Wraps a count and a list of BookListEntity items, both public and also reachable through getters
 * and setters. Nothing ties count to list.size(), so each is stored as given.
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;
import java.util.List;

public class BookListArrayEntity implements Serializable {

	private static final long serialVersionUID = 6715218015312591491L;

	public Integer count;
	public List<BookListEntity> list;

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public List<BookListEntity> getList() {
		return list;
	}

	public void setList(List<BookListEntity> list) {
		this.list = list;
	}
	
	@Override
	public String toString() {
		return "BookListArrayEntity [count=" + count + ", list=" + list
				+ "]";
	}

}

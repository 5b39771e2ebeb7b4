/*
 * Serializable page of results: a total count, a page size and the current page number, with a
 * list of NoticeInfo entries and a separate list of Bill orders.
 */
package com.drasavia.mobile.module.common.model;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.List;

public class SystemMsg implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;
    public List<NoticeInfo> list;
    public int psize;
    public int current_page;
    public List<Bill> order_list;
    @Override
    public String toString() {
        return "SystemMsg [count=" + count + ", order_list=" + order_list + ", list=" + list + ", current_page="
                + current_page + ", psize=" + psize + "]";
    }

}

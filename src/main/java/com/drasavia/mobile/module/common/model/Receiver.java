/*
 * Serializable result body holding a list of Bill orders, an OrderInfo, an Account and paging
 * values. parse turns a JSON string into HttpResult<Receiver> with Gson, and the anonymous
 * TypeToken subclass keeps the generic argument that erasure would otherwise drop. toString leaves
 * out account.
 */
package com.drasavia.mobile.module.common.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.List;

/**
 * 这里就是一个bean类，是用来接收json解析后的数据的。  
 * 在这里定义了我们的接口返回的数据字段的名字以及返回的数据的类型
 */
public class Receiver implements Serializable {

	public static final long serialVersionUID = 1L;

	/**
	 * Malformed JSON makes Gson throw JsonSyntaxException, and a null string returns null.
	 */
	public static HttpResult<Receiver> parse(java.lang.String jsonString) {
		return new Gson().fromJson(jsonString, new TypeToken<HttpResult<Receiver>>() {
		}.getType());
	}

	public int count;
	public List<Bill> order_list;
	public OrderInfo order_info;
	public Account account;
	public int current_page;
	public int psize;

	@Override
	public String toString() {
		return "Receiver [" + "count=" + count + ", "
				+ (order_list != null ? "order_list=" + order_list + ", " : "")
				+ (order_info != null ? "order_info=" + order_info + ", " : "") + "current_page=" + current_page
				+ ", psize=" + psize + "]";
	}
}

/*
 * Holds one page of orders with its count, account, order info, current page and page size. parse
 * builds it from JSON with Gson, inside an HttpResult wrapper.
 */
package com.drasavia.mobile.common.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 *
 *	接单服务请求实体，订单将在此暂存， 下面的所有状态取得的订单列表均可反序列化用此实体
 *
 */
public class Receiver implements Serializable {

	public final static long serialVersionUID = 1L;

    public int count;
    
    public Account account;
    
    public List<Bill> order_list;
    
    public OrderInfo order_info;
    
    public int current_page;
    
    public int psize;

	@Override
	public String toString() {
		return "Receiver [count=" + count + ", "
				+ (order_list != null ? "order_list=" + order_list + ", " : "")
				+ (order_info != null ? "order_info=" + order_info + ", " : "")
				+ "current_page=" + current_page + ", psize=" + psize + "]";
	}
    
    public static HttpResult<Receiver> parse(String jsonString){
    	// A new Gson is built on each call; no parser state is shared between calls.
    	Gson gson = new Gson();
    	// The anonymous TypeToken subclass keeps the HttpResult<Receiver> type argument, which a
    	// plain class literal loses to erasure. Without it, Gson would not know to build a
    	// Receiver inside the wrapper.
    	Type type = new TypeToken<HttpResult<Receiver>>(){}.getType();
    	// Gson returns null for null or empty input and throws JsonSyntaxException on malformed
    	// JSON.
    	return gson.fromJson(jsonString, type);
    }
}

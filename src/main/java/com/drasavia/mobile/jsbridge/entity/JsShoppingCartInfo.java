/*
 * Serializable holder for a single goods-count integer, which toString prints under the label
 * ShoppingCartChange.
 */
package com.drasavia.mobile.jsbridge.entity;

import java.io.Serializable;

public class JsShoppingCartInfo implements Serializable {
	
	private static final long serialVersionUID = -5462671256932301825L;
	public int goods_count; // 商品数量
	
	@Override
	public String toString() {
		return "ShoppingCartChange [goods_count=" + goods_count + "]";
	}
	
}

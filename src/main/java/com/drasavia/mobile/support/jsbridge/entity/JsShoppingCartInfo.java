/*
 * Serializable wrapper for one goods_count integer, zero until assigned; toString prints it under
 * the name ShoppingCartChange.
 */
package com.drasavia.mobile.support.jsbridge.entity;

import java.io.Serializable;

public class JsShoppingCartInfo implements Serializable {

    private static final long serialVersionUID = -5462671256932301825L;

    public int goods_count;

	@Override
	public String toString() {
		return "ShoppingCartChange [goods_count=" + goods_count
				+ "]";
	}


}

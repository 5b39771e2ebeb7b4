/*
 * Serializable holder of one public boolean, is_refresh, which stays false unless set; toString
 * prints it.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 缓存的 用户登出
 * 
 */
public class JsLogOut implements Serializable {
	private static final long serialVersionUID = -4967220527606538875L;
	public boolean is_refresh;

	@Override
	public String toString() {
		return "JsLogin [is_refresh=" + is_refresh + "]";
	}

}

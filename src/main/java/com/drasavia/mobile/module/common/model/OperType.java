/*
 * Serializable set of four public strings; toString shows only oper_type, leaving img, url and
 * desc out of logs.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 
 * 缓存的首页操作类型
 *
 */
public class OperType implements Serializable {
	
	private static final long serialVersionUID = -1231772926244757186L;
	
	public String oper_type;
	
	public String img;
	
	public String url;
	
	public String desc;

	@Override
	public String toString() {
		return "OperType [oper_type=" + oper_type + "]";
	}

}

/*
 * Serializable wrapper around a list of Bill.ExpressInfo entries held in body, which stays null
 * until setBody is called. getSerialversionuid exposes the constant 1.
 */
package com.drasavia.mobile.module.common.model;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.List;

/**
 * 跟踪界面信息
 *
 */
public class Express implements Serializable{

	private static final long serialVersionUID = 1L;
	private List<Bill.ExpressInfo> body;
	
	
	public List<Bill.ExpressInfo> getBody() {
		return body;
	}

	public void setBody(List<Bill.ExpressInfo> body) {
		this.body = body;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		return "Express [body=" + body + "]";
	}
}

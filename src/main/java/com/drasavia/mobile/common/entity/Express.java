/*
 * Wraps a list of Bill.ExpressInfo in a field named body. It adds a getter, a setter and a static
 * accessor for its serialVersionUID.
 */
package com.drasavia.mobile.common.entity;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.List;

public class Express implements Serializable {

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

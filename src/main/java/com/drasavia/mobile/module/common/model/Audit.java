/*
 * Holds four public string fields set by the caller; toString prints each one, with null shown as
 * null.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 审核返回信息
 *
 */
public class Audit implements Serializable {

	private static final long serialVersionUID = 1L;

	public String	id;
	public String yellow_page_id;

	public String name;
	public String phone;

	@Override
	public String toString() {
		return "Audit [id=" + id + ", yellow_page_id=" + yellow_page_id + ", name=" + name + ", phone=" + phone + "]";
	}
}

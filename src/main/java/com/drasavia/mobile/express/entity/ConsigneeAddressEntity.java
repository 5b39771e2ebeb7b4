/*
 * Holds the name, phone, area and street address of an order's sender or consignee, read through
 * getters and printed by toString for logs.
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;

/**
 * 寄件/收件地址 of a booked express order (sender_addr, consignee_addr).
 */
public class ConsigneeAddressEntity implements Serializable {

	/**
	 * Kept fixed so that serialised copies stay readable as long as later field changes are
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String realname;
	private String phone;
	private String area_name;
	private String address;

	public String getRealname() {
		return realname;
	}

	public String getPhone() {
		return phone;
	}

	public String getArea_name() {
		return area_name;
	}

	public String getAddress() {
		return address;
	}

	@Override
	public String toString() {
		return "ConsigneeAddressEntity [realname=" + realname + ", phone=" + phone + ", area_name="
				+ area_name + ", address=" + address + "]";
	}
}

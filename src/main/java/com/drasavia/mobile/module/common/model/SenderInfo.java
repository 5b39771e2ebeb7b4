/*
 * Holds one sender or receiver address record and builds two display strings from it. getAddrInfo
 * joins area and street into a single line. getDesInfo gives a two-line block of contact and
 * street. All fields are strings, is_default included, and only is_default has a setter.
 */
package com.drasavia.mobile.module.common.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 寄件/收件人地址 (/app/sending2/addr_info).
 */
public class SenderInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String realname;
	private String phone;
	private String area_code;
	/**
	 * 所属地区名称
	 */
	public String area_name;
	private String address;
	private String is_default;

	/**
	 * The area name followed by the street address.
	 */
	public String getAddrInfo() {
		StringBuffer addrInfo = new StringBuffer();
		if (!TextUtils.isEmpty(area_name)) {
			// Nothing is placed between the two parts, so area "X District" and address "No. 5
			// Road" give "X DistrictNo. 5 Road". When both are empty the result is "".
			addrInfo.append(area_name);
		}
		if (!TextUtils.isEmpty(address)) {
			addrInfo.append(address);
		}
		return addrInfo.toString();
	}

	/**
	 * "name phone", a newline, then the address; missing parts are skipped.
	 */
	public String getDesInfo() {
		StringBuffer desInfo = new StringBuffer();

		if (!TextUtils.isEmpty(realname)) {
			desInfo.append(realname).append(" ");
		}
		if (!TextUtils.isEmpty(phone)) {
			desInfo.append(phone);
		}

		// The newline is always added, so with every field empty the result is "\n". The area name
		// is not part of this text.
		desInfo.append("\n");

		if (!TextUtils.isEmpty(address)) {
			desInfo.append(address);
		}

		return desInfo.toString();
	}

	public String getId() {
		return id;
	}

	public String getRealname() {
		return realname;
	}

	public String getPhone() {
		return phone;
	}

	public String getArea_code() {
		return area_code;
	}

	public String getArea_name() {
		return area_name;
	}

	public String getAddress() {
		return address;
	}

	public String getIs_default() {
		return is_default;
	}

	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

	@Override
	public String toString() {
		return "SenderInfo [id=" + id + ", realname=" + realname + ", phone=" + phone + ", area_code="
				+ area_code + ", area_name=" + area_name + ", address=" + address + ", is_default="
				+ is_default + "]";
	}
}

/*
 * Read-only holder for a cabinet address, with getters and no setters. getCabnetInfo builds its
 * display text from addr and name, and toString lists every field.
 */
package com.drasavia.mobile.module.common.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 快递柜地址信息 (Bill.addr_info). Coordinates and the secure radius are strings.
 */
public class AddrInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String addr;
	private String code;
	private String desc;
	private String latitude;
	private String longitude;
	private String secure_radius;

	/**
	 * The address followed by the cabinet name, separated by a space; missing parts are skipped.
	 */
	public String getCabnetInfo() {
		// E.g. addr "A" and name "B" give "A B"; only name "B" gives "B"; both empty or null give
		// "".
		StringBuffer cabnetInfo = new StringBuffer();
		if (!TextUtils.isEmpty(addr)) {
			cabnetInfo.append(addr);
		}
		if (!TextUtils.isEmpty(name)) {
			if (cabnetInfo.length() > 0) {
				cabnetInfo.append(" ");
			}
			cabnetInfo.append(name);
		}
		return cabnetInfo.toString();
	}

	public String getName() {
		return name;
	}

	public String getAddr() {
		return addr;
	}

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getSecure_radius() {
		return secure_radius;
	}

	@Override
	public String toString() {
		return "AddrInfo [name=" + name + ", addr=" + addr + ", code=" + code + ", desc=" + desc
				+ ", latitude=" + latitude + ", longitude=" + longitude + ", secure_radius="
				+ secure_radius + "]";
	}
}

/*
 * Data holder for one address. Getters and setters keep the snake_case field names. Some fields
 * (area_name, is_default, is_near_logis, desc) have only getters, so they are set only by whatever
 * fills the object directly. getAddrInfo builds the full text from area_name and address, and
 * toString lists every field.
 */
package com.drasavia.mobile.module.common.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 收/寄件地址 (/eten/app/user/address/*). Coordinates are numbers; 0 means not located.
 */
public class AddressInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String realname;
	private String phone;
	private String area_code;
	private String area_name;
	private String address;
	/**
	 * Kept as a string, unlike is_print and type, which are ints; it has no setter.
	 */
	private String is_default;
	/**
	 * An int with only a getter and setter here; 0 until it is set.
	 */
	private int is_print;
	/**
	 * 地址类型: 1 寄件地址, 2/3 收件地址
	 */
	private int type;
	/**
	 * A primitive, so an object whose coordinates were never set reads 0.
	 */
	private double latitude;
	private double longitude;
	private boolean is_near_logis;
	private String desc;

	/**
	 * The area name followed by the street address, the full text used to locate the address.
	 */
	public String getAddrInfo() {
		// The parts are joined with no separator; e.g. area_name "Area" and address "Road 1" give
		// "AreaRoad 1", and both empty give "".
		StringBuffer addrInfo = new StringBuffer();
		if (!TextUtils.isEmpty(area_name)) {
			addrInfo.append(area_name);
		}
		if (!TextUtils.isEmpty(address)) {
			addrInfo.append(address);
		}
		return addrInfo.toString();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getArea_code() {
		return area_code;
	}

	public void setArea_code(String area_code) {
		this.area_code = area_code;
	}

	public String getArea_name() {
		return area_name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIs_default() {
		return is_default;
	}

	public int getIs_print() {
		return is_print;
	}

	public void setIs_print(int is_print) {
		this.is_print = is_print;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public boolean isIs_near_logis() {
		return is_near_logis;
	}

	public String getDesc() {
		return desc;
	}

	@Override
	public String toString() {
		return "AddressInfo [id=" + id + ", realname=" + realname + ", phone=" + phone + ", area_code="
				+ area_code + ", area_name=" + area_name + ", address=" + address + ", is_default="
				+ is_default + ", is_print=" + is_print + ", type=" + type + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", is_near_logis=" + is_near_logis + ", desc=" + desc + "]";
	}
}

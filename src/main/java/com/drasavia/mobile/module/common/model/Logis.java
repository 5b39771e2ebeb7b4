/*
 * Describes one service point: name, address, image, phones, service hours and a coordinate pair
 * kept as strings. The static getFormartTime trims the seconds from an hours string such as
 * service_time. isLngLatOK decides whether the stored coordinates can be used, and treats
 * unparsable text and the pair 0,0 the same way.
 */
package com.drasavia.mobile.module.common.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 物流点 (服务点). Coordinates are strings.
 */
public class Logis implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String address;
	private String img;
	private String latitude;
	private String longitude;
	private String pick_phone;
	private String service_phone;
	/**
	 * 服务时间 "08:00:00-17:00:00"
	 */
	private String service_time;

	/**
	 * Shortens each time of a "HH:mm:ss-HH:mm:ss" span to "HH:mm", so "08:00:00-17:00:00" gives
	 * "08:00-17:00". Times already in "HH:mm" stay as they are; an empty value gives "".
	 */
	public static String getFormartTime(String time) {
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		// Splitting on "-" gives one part per time. A value without a dash is a single part, and
		// split drops trailing empty parts.
		String[] parts = time.split("-");
		StringBuffer formart = new StringBuffer();
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			int first = part.indexOf(':');
			// The second colon marks where the seconds begin. For "08:00:00" first is 2 and second
			// is 5, so substring(0, 5) gives "08:00". A part with no colon keeps -1 and passes
			// through unchanged.
			int second = first < 0 ? -1 : part.indexOf(':', first + 1);
			if (second > 0) {
				part = part.substring(0, second);
			}
			if (i > 0) {
				formart.append("-");
			}
			formart.append(part);
		}
		return formart.toString();
	}

	/**
	 * True when both coordinates are numbers and not both 0 (0 means not located).
	 */
	public boolean isLngLatOK() {
		try {
			// A null coordinate also makes parseDouble throw, so it ends in the catch as well and
			// returns false.
			double lat = Double.parseDouble(latitude);
			double lng = Double.parseDouble(longitude);
			// One nonzero value is enough: latitude "0" with longitude "113.2" returns true.
			return lat != 0 || lng != 0;
		} catch (Exception e) {
			return false;
		}
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getImg() {
		return img;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getPick_phone() {
		return pick_phone;
	}

	public String getService_phone() {
		return service_phone;
	}

	public String getService_time() {
		return service_time;
	}

	@Override
	public String toString() {
		return "Logis [id=" + id + ", name=" + name + ", address=" + address + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", service_phone=" + service_phone + "]";
	}
}

/*
 * Holds a city's code and display name, read through getters only. It is Serializable, so it can
 * be passed in an Intent or Bundle extra.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 城市
 */
public class CityInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String city_code;
	private String city_name;

	public String getCity_code() {
		return city_code;
	}

	public String getCity_name() {
		return city_name;
	}

	@Override
	public String toString() {
		return "CityInfo [city_code=" + city_code + ", city_name=" + city_name + "]";
	}
}

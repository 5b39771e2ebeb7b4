/*
 * Holds an area's name, code and parent code. getName and getAreaname both return area_name, and
 * setName, setCode and setParentcode write the snake_case fields. @SuppressWarnings("serial")
 * hides the missing serialVersionUID warning, so the default computed UID applies.
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Cityinfo implements Serializable {
	public String area_name;
	public String area_code;
	public String parent_code;

	public String getAreaname() {
		return area_name;
	}

	public String getName() {
		return area_name;
	}

	public void setName(String name) {
		this.area_name = name;
	}

	public String getCode() {
		return area_code;
	}

	public void setCode(String code) {
		this.area_code = code;
	}

	public String getParentcode() {
		return parent_code;
	}

	public void setParentcode(String parentcode) {
		this.parent_code = parentcode;
	}

	@Override
	public String toString() {
		return "Cityinfo [area_name=" + area_name + ", area_code=" + area_code
				+ ", parent_code=" + parent_code + "]";
	}
}

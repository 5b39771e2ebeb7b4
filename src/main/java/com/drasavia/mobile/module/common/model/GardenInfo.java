/*
 * Read-only garden or school entry with an id, a name and a numeric type. It is Serializable so it
 * can travel in extras, and it is displayed by its name.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 小区/学校. toString() is the name, the text a JlbSpinner shows for it.
 */
public class GardenInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private int type;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return name;
	}
}

/*
 * Mutable gender option pairing an int id with a display name. Unlike GardenInfo, its toString
 * prints both fields rather than the bare name.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 性别选项
 */
public class SexInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "SexInfo [id=" + id + ", name=" + name + "]";
	}
}

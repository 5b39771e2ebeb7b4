/*
 * Community option holding an id and a name. toString returns only the name, so the name is what a
 * list or spinner displays.
 */
package com.drasavia.mobile.module.common.model;

/**
 * 社区, an item of a JlbSpinner, which shows toString().
 */
public class CommunityInfo {

	private int id;
	private String name;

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
		return name;
	}
}

/*
 * Stores one remembered tracking query: the courier's id and name, the tracking number and the
 * courier's icon URL, each with a getter and a setter.
 */
package com.drasavia.mobile.express.entity;

/**
 * 快递查询历史, a row of the FinalDb table (id is the primary key; newest has the highest id).
 */
public class QueryExpressInfo {

	/**
	 * An int, so it reads 0 until a value is set.
	 */
	private int id;
	private String expressId;
	private String expressName;
	private String expressNumber;
	private String iconUrl;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public String getExpressName() {
		return expressName;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public String getExpressNumber() {
		return expressNumber;
	}

	public void setExpressNumber(String expressNumber) {
		this.expressNumber = expressNumber;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}

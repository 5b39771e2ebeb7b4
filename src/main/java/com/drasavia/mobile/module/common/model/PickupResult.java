/*
 * Serializable wrapper for one private boolean, is_pickup, read through isIs_pickup and written
 * through setIs_pickup; it is false until set.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 包裹寄送信息
 *
 */
public class PickupResult implements Serializable {
	public PickupResult() {
		super();
	}

	/**
	 * 是否预约上门 true false
	 */
	private boolean is_pickup;

	public boolean isIs_pickup() {
		return is_pickup;
	}

	public void setIs_pickup(boolean isIs_pickup) {
		this.is_pickup = isIs_pickup;
	}

	@Override
	public String toString() {
		return "PickupResult [is_pickup=" + is_pickup + "]";
	}
	
}

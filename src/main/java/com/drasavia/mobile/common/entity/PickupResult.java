/*
 * Holds one boolean, false until set. It declares no serialVersionUID, so the runtime derives one
 * from the class shape.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;

public class PickupResult  implements Serializable{
	private boolean is_pickup;

	public boolean isIs_pickup() {
		return is_pickup;
	}

	public void setIs_pickup(boolean is_pickup) {
		this.is_pickup = is_pickup;
	}

	@Override
	public String toString() {
		return "PickupResult [is_pickup=" + is_pickup + "]";
	}
	
}

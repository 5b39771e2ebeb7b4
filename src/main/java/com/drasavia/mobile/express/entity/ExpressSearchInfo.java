/*
 * Holds an order's id and pickuped flag plus an ArrayList of Trarce steps, each with a station,
 * time and remark, all as public fields.
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpressSearchInfo implements Serializable {

	public static class Trarce implements Serializable {
		public String accept_station;
		public String accept_time;
		public String remark;
	}

	public static class Order implements Serializable {
		public int id;
		public boolean pickuped;
	}
	public Order order;
	public ArrayList<Trarce> tarce_list;
}

/*
 * Holds a list of JlbInfo entries and an int total count. The count is kept separately from the
 * list size.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FindJlb implements Serializable{
	private static final long serialVersionUID = 1L;
	private ArrayList<JlbInfo> company_info;
	private int data_total;
	
	public ArrayList<JlbInfo> getCompany_info() {
		return company_info;
	}
	public void setCompany_info(ArrayList<JlbInfo> company_info) {
		this.company_info = company_info;
	}
	
	public int getData_total() {
		return data_total;
	}
	public void setData_total(int data_total) {
		this.data_total = data_total;
	}
	@Override
	public String toString() {
		// Prints company_info only; data_total is left out.
		return "FindJlb [company_info=" + company_info + "]";
	}
	
}

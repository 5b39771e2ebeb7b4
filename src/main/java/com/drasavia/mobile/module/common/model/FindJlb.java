/*
 * Serializable page of JlbInfo entries with data_total as an int. toString prints only
 * company_info, so the total never appears in log output.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查找同盟界面信息
 *
 */
public class FindJlb implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; callers must check before iterating.
	 */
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
		return "FindJlb [company_info=" + company_info + "]";
	}
}

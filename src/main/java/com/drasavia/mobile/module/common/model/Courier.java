/*
 * Serializable page of Bill.CourierInfo entries whose page, psize and data_total are kept as
 * strings, so callers must parse them before doing arithmetic. toString prints all four fields.
 */
package com.drasavia.mobile.module.common.model;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.List;

/**
 * 我的运单返回信息
 *
 */
public class Courier implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null when never set; no default list is created.
	 */
	private List<Bill.CourierInfo> courier_info;
	private String page;
	private String psize;
	private String data_total;
	public List<Bill.CourierInfo> getCourier_info() {
		return courier_info;
	}
	public void setCourier_info(List<Bill.CourierInfo> courier_info) {
		this.courier_info = courier_info;
	}
	
	
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public String getPsize() {
		return psize;
	}
	public void setPsize(String psize) {
		this.psize = psize;
	}
	public String getData_total() {
		return data_total;
	}
	public void setData_total(String data_total) {
		this.data_total = data_total;
	}
	/**
	 * Static accessor that only exposes the serialVersionUID constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public String toString() {
		return "Courier [courier_info=" + courier_info + ", page=" + page
				+ ", psize=" + psize + ", data_total=" + data_total + "]";
	}
}

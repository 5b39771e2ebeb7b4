/*
 * Holds one page of Bill.CourierInfo entries along with the page number, page size and total
 * count. All three of those counts stay strings exactly as received, so callers must parse them
 * before doing arithmetic.
 */
package com.drasavia.mobile.common.entity;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.List;

public class Courier implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<Bill.CourierInfo> courier_info;
	private String page;//当前页码
	private String psize;//条目大小
	private String data_total;//总订单量
	public Courier(){
		
	}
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
	 * Static accessor for the serialVersionUID constant, 1L; it reads no instance state.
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

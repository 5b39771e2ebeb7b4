/*
 * Serializable entry whose addr, propertypone and distance strings are exposed through getters and
 * setters. distance is text, so sorting or comparing by it needs parsing first.
 * getSerialversionuid returns the constant 1, and toString lists all three fields.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 查找同盟界面信息
 *
 */
public class JlbInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String addr;
	private String propertypone;
	private String distance;
	public String getAddr() {
		return addr;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public String getPropertypone() {
		return propertypone;
	}
	public void setPropertypone(String propertypone) {
		this.propertypone = propertypone;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public String toString() {
		return "JlbInfo [addr=" + addr + ", propertypone=" + propertypone
				+ ", distance=" + distance + "]";
	}
	

}

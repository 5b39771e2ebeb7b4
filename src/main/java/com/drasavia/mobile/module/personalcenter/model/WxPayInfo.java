/*
 * Holds the signed parameters returned for starting a mobile payment: app and partner ids, the
 * prepay id, package, nonce, timestamp and signature.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 
 * 微信支付信息类
 */
public class WxPayInfo implements Serializable {
	
	private static final long serialVersionUID = 2310807970886124215L;
	
	/**
	 * The JSON key is package, a Java keyword that cannot be a field name, so Gson maps it onto
	 * packageVal through SerializedName.
	 */
	@SerializedName("package")
	public String packageVal;
	
	/**
	 * A long, while every other payment parameter is a string.
	 */
	public long timestamp;
	
	public String sign;
	
	public String partnerid;
	
	public String appid;
	
	public String prepayid;
	
	public String noncestr;
	
	@Override
	public String toString() {
		return "WxPayInfo [packageVal=" + packageVal + ", timestamp="
				+ timestamp + ", sign=" + sign + ", partnerid=" + partnerid
				+ ", appid=" + appid + ", prepayid=" + prepayid + ", noncestr="
				+ noncestr + "]";
	}

}

package com.drasavia.mobile.common.entity;

import java.io.Serializable;

public class SchoolInfo implements Serializable {
	public int id; //学校id
	public String name;//学校名称
	public int type;//学校类型
	public String address;//学校地址
	/**
	 * Coordinates are kept as strings, not numbers.
	 */
	public String longitude;//经度
	public String latitude;//纬度
}

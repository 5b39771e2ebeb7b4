/*
 * Groups an express company's codes and name with a list of ExpressOrderStatusBean entries and a
 * count, each a private field behind a getter and setter.
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;
import java.util.List;

public class ExpressOrderStatusInfoBean implements Serializable {

	private static final long serialVersionUID = 1342573815578425089L;

	private String exp_code;// 快递编码

	private String express_name;// 快递名称

	private String exp100_code;// 快递在快递100中的编码

	/**
	 * count is set on its own, and nothing here checks it against list.size(), so the two can
	 * disagree if only one is updated.
	 */
	private Integer count;// 状态个数

	private List<ExpressOrderStatusBean> list;// 状态集合

	public String getExp_code() {
		return exp_code;
	}

	public void setExp_code(String exp_code) {
		this.exp_code = exp_code;
	}

	public String getExpress_name() {
		return express_name;
	}

	public void setExpress_name(String express_name) {
		this.express_name = express_name;
	}

	public String getExp100_code() {
		return exp100_code;
	}

	public void setExp100_code(String exp100_code) {
		this.exp100_code = exp100_code;
	}

	public List<ExpressOrderStatusBean> getList() {
		return list;
	}

	public void setList(List<ExpressOrderStatusBean> list) {
		this.list = list;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	/**
	 * Prints the list through the List's toString, which calls each entry's toString.
	 */
	@Override
	public String toString() {
		return "ExpressOrderStatusInfoBean [exp_code=" + exp_code
				+ ", express_name=" + express_name + ", exp100_code="
				+ exp100_code + ", count=" + count + ", list=" + list + "]";
	}

}

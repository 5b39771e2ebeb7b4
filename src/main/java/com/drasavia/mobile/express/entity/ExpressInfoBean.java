/*
 * Pairs an express company's exp_code and express_name with its exp100_code, each a private String
 * behind a getter and setter. toString prints all three, with null ones shown as "null".
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;

public class ExpressInfoBean implements Serializable {

	private static final long serialVersionUID = 7802044313896939032L;

	private String exp_code;// 快递编码

	private String express_name;// 快递名称

	private String exp100_code;// 快递在快递100中的编码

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

	@Override
	public String toString() {
		return "ExpressInfoBean [exp_code=" + exp_code + ", express_name="
				+ express_name + ", exp100_code=" + exp100_code + "]";
	}
}

/*
 * Serializable pair of an operation type string and its content; the three constants hold type
 * values that oper_type can be compared against.
 */
package com.drasavia.mobile.jsbridge.entity;

import java.io.Serializable;

public class JsContactCustomInfo implements Serializable {

	private static final long serialVersionUID = -92973964879874817L;

	public static final String WEIXIN_INFO = "wx";  // 微信咨询
	public static final String CONTACT_CUSTOM_SERVICE = "";  // 在线客服
	public static final String QQ_INFO = "qq";  // QQ咨询

	public String oper_type;
	public String content;

	@Override
	public String toString() {
		return "JsContactCustomInfo [oper_type=" + oper_type + ", content=" + content + "]";
	}
}

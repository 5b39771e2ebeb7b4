/*
 * Serializable pair of public strings, oper_type and content, with three public string constants
 * declared beside them; toString prints both fields.
 */
package com.drasavia.mobile.support.jsbridge.entity;

import java.io.Serializable;

public class JsContactCustomInfo implements Serializable {

    private static final long serialVersionUID = -92973964879874817L;

    //客服
    public static final String CONTACT_CUSTOM_SERVICE = "";

    public static final String QQ_INFO = "qq";
    public static final String WEIXIN_INFO = "";


    /**
     * Any string, including null, is kept here as given.
     */
    public String oper_type;

    public String content;

	@Override
	public String toString() {
		return "JsContactCustomInfo [oper_type=" + oper_type + ", content="
				+ content + "]";
	}

}

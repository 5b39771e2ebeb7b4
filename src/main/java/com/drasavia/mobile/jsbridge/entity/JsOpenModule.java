/*
 * Serializable holder of a URL together with a refresh flag, both of which toString prints.
 */
package com.drasavia.mobile.jsbridge.entity;

import java.io.Serializable;

public class JsOpenModule implements Serializable {

	private static final long serialVersionUID = 7115534044096339691L;

	public boolean is_refresh;  // 是否刷新

	public String url;

	@Override
	public String toString() {
		return "JsOpenModule [is_refresh=" + is_refresh + ", url=" + url + "]";
	}
}

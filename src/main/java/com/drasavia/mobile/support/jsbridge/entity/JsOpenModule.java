/*
 * Serializable pair of a url string and an is_refresh flag, which stays false unless set; toString
 * prints both fields.
 */
package com.drasavia.mobile.support.jsbridge.entity;

import java.io.Serializable;

public class JsOpenModule implements Serializable {

	private static final long serialVersionUID = 7115534044096339691L;


	public boolean is_refresh;

	public String url;

	@Override
	public String toString() {
		return "JsOpenModule [is_refresh=" + is_refresh + ", url=" + url + "]";
	}

}

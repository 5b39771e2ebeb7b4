/*
 * Serializable holder of one public url string, which toString prints in brackets after the class
 * name.
 */
package com.drasavia.mobile.support.jsbridge.entity;

import java.io.Serializable;

public class JSMakeOrder implements Serializable {
	
	private static final long serialVersionUID = 4373818603716497653L;
	
	public String url;

	@Override
	public String toString() {
		return "JSMakeOrder [url=" + url + "]";
	}
}

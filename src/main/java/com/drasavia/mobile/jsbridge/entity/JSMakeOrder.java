/*
 * Serializable holder for a single url field, which toString prints.
 */
package com.drasavia.mobile.jsbridge.entity;

import java.io.Serializable;

public class JSMakeOrder implements Serializable {
	
	private static final long serialVersionUID = 4373818603716497653L;
	public String url;
	
	@Override
	public String toString() {
		return "JSMakeOrder [url=" + url + "]";
	}
	
}

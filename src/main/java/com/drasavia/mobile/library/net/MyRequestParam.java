package com.drasavia.mobile.library.net;

import java.util.LinkedHashMap;

/**
 * HTTP参数封装类，目前封装类为LinkedHashMap
 * 
 */
public class MyRequestParam extends LinkedHashMap<String, String> {

	/**
	 * The constructor is private, so instances come only from create().
	 */
	private MyRequestParam() {
		super();
	}

	public static MyRequestParam create() {
		return new MyRequestParam();
	}

	public MyRequestParam with(String str, String value) {
		// A null value is dropped, so the key is left out rather than sent empty.
		if (value != null) {
			this.put(str, value);
		}
		return this;
	}

	public MyRequestParam with(String str, int value) {
		this.put(str, value + "");
		return this;
	}

	public MyRequestParam with(String str, long value) {
		this.put(str, value + "");
		return this;
	}

	public MyRequestParam end() {
		return this;
	}
}

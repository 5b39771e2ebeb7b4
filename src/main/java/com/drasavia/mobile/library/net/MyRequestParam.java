/*
 * Builds ordered string request parameters fluently. Insertion order is kept, null string values
 * are dropped so the key stays absent, and int or long values are stored as decimal text, for
 * example 42 becomes "42".
 */
package com.drasavia.mobile.library.net;

import java.util.LinkedHashMap;

/**
 * HTTP参数封装类，目前封装类为LinkedHashMap
 * 
 */
public class MyRequestParam extends LinkedHashMap<String, String> {

	private MyRequestParam() {
		super();
	}

	public static MyRequestParam create() {
		return new MyRequestParam();
	}

	public MyRequestParam with(String key, String value) {
		if (value != null) {
			this.put(key, value);
		}
		return this;
	}

	public MyRequestParam with(String key, int value) {
		this.put(key, value + "");
		return this;
	}

	public MyRequestParam with(String key, long value) {
		this.put(key, value + "");
		return this;
	}

	public MyRequestParam end() {
		return this;
	}
}

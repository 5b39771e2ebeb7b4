/*
 * Builds the request signature from a parameter map and a key, then hashes it with HashUtil. The
 * caller's map is copied into a TreeMap, so the caller's map is not changed.
 */
package com.drasavia.lib.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * The request signature (sign_type "MD5"): the parameters sorted by name and joined as
 * name=value with "&amp;", the key appended directly, and the MD5 of that text in lower-case hex.
 * The "sign" parameter itself and parameters whose value is null are left out, because null
 * values are not sent with the request. For example {b=2, a=1} with key "k" signs "a=1&amp;b=2k".
 */
public final class SignUtils {

	private SignUtils() {
	}

	public static String sign(Map<String, String> params, String key) {
		StringBuilder text = new StringBuilder();
		// TreeMap sorts names in String order, so upper case comes before lower case and "B"
		// precedes "a". A null name throws NullPointerException.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			if ("sign".equals(entry.getKey()) || entry.getValue() == null) {
				continue;
			}
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(entry.getKey()).append('=').append(entry.getValue());
		}
		// The key is appended even when no parameter is left, so an empty map with key "k" signs
		// "k".
		text.append(key);
		return HashUtil.hash(text.toString());
	}
}

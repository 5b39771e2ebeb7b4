/*
 * Holds the process's global text settings in a static map, read and written under the class lock.
 */
package com.drasavia.lib.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings of the lib, held in memory as text: the application writes them once at
 * start (for example "key_jlb_debug" and "key_share_file_name") before anything reads them.
 * get returns null for a key that was never put.
 */
public final class Preferences {

	/**
	 * A later put of the same key replaces its value; a null value reads back like a missing key.
	 */
	private static final Map<String, String> values = new HashMap<String, String>();

	private Preferences() {
	}

	/**
	 * Synchronized with get, so a value put on one thread is seen by the others.
	 */
	public static synchronized void put(String key, String value) {
		values.put(key, value);
	}

	public static synchronized String get(String key) {
		return values.get(key);
	}
}

/*
 * Removes every occurrence of a substring from a text, matching the substring literally.
 */
package com.drasavia.lib.util;

/**
 * Small text edits.
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * The text with every occurrence of part removed: remove("138 1234", " ") gives "1381234".
	 * A null text gives null; a null or empty part leaves the text as it is.
	 */
	public static String remove(String text, String part) {
		if (text == null || part == null || part.length() == 0) {
			return text;
		}
		// replace matches left to right without overlap and without regex, so remove("aaa", "aa")
		// gives "a", and "." removes only dots.
		return text.replace(part, "");
	}
}

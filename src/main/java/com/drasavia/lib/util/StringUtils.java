/*
 * Checks form input with precompiled patterns, masks phone numbers for display, detects emoji one
 * code point at a time, and reads whole streams as UTF-8. All the phone checks resolve to
 * isMobilePhone, so they accept exactly the same numbers.
 */
package com.drasavia.lib.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * String checks used by the input forms, and readers that turn a stream into text.
 */
public final class StringUtils {

	/**
	 * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9, for
	 * example "13812345678". Spaces or a country prefix are not accepted.
	 */
	private static final Pattern MOBILE_PHONE = Pattern.compile("1[3-9]\\d{9}");

	/**
	 * One or more ASCII digits; without UNICODE_CHARACTER_CLASS, \d does not match digits from
	 * other scripts.
	 */
	private static final Pattern DIGITS = Pattern.compile("\\d+");

	private StringUtils() {
	}

	/**
	 * True for null and for "", not for blank text such as " ".
	 */
	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}

	/**
	 * True when the text is one or more ASCII digits, e.g. "100"; false for "", "-1" or "1.5".
	 */
	public static boolean isNumeric(String text) {
		// matches needs the whole text to fit, so "12a" fails.
		return text != null && DIGITS.matcher(text).matches();
	}

	public static boolean isMobilePhone(String phone) {
		// The whole text must match, so 12 digits or a "+86" prefix fail.
		return phone != null && MOBILE_PHONE.matcher(phone).matches();
	}

	public static boolean isPhoneFormat(String phone) {
		return isMobilePhone(phone);
	}

	public static boolean isPhoneNumber(String phone) {
		return isMobilePhone(phone);
	}

	public static boolean isValidPhone(String phone) {
		return isMobilePhone(phone);
	}

	/**
	 * Hides the middle four digits of an 11-digit number for display: "13812345678" becomes
	 * "138****5678". Any other text is returned unchanged.
	 */
	public static String formatPhone(String phone) {
		if (phone == null || phone.length() != 11) {
			return phone;
		}
		// Only the length is checked, so 11 letters are masked too: "abcdefghijk" gives
		// "abc****hijk".
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/**
	 * True when the text holds an emoji: any character outside the Basic Multilingual Plane (the
	 * emoji pictographs live there and take four bytes in UTF-8), or one of the symbol, dingbat
	 * and keycap characters used as emoji. Chinese text and ordinary punctuation pass.
	 */
	public static boolean containsEmoji(String text) {
		if (text == null) {
			return false;
		}
		int i = 0;
		while (i < text.length()) {
			// At a surrogate pair, codePointAt returns the full code point, and charCount then
			// moves i on by 2.
			int codePoint = text.codePointAt(i);
			if (isEmojiCodePoint(codePoint)) {
				return true;
			}
			i += Character.charCount(codePoint);
		}
		return false;
	}

	private static boolean isEmojiCodePoint(int codePoint) {
		// A lone surrogate, half of a broken pair, also counts. The ranges are the Unicode blocks
		// Miscellaneous Technical, Miscellaneous Symbols with Dingbats, and Miscellaneous Symbols
		// and Arrows. 0x20E3 is the combining keycap and 0xFE0F is the emoji variation selector.
		return codePoint >= 0x10000
				|| Character.isSurrogate((char) codePoint)
				|| (codePoint >= 0x2300 && codePoint <= 0x23FF)
				|| (codePoint >= 0x2600 && codePoint <= 0x27BF)
				|| (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
				|| codePoint == 0x20E3
				|| codePoint == 0xFE0F;
	}

	/**
	 * Reads the stream to its end as UTF-8 text and closes it.
	 */
	public static String readStream(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			// Decodes only after all bytes are read, so a multi-byte character split across two
			// buffers stays whole. Invalid bytes become replacement characters.
			return out.toString("UTF-8");
		} finally {
			// Closed even when reading fails.
			in.close();
		}
	}

	/**
	 * The same as readStream.
	 */
	public static String readText(InputStream in) throws IOException {
		return readStream(in);
	}
}

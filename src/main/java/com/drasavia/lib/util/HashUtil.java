/*
 * Turns text into a 32-digit hex MD5 string: the UTF-8 bytes are digested, and each of the 16
 * bytes becomes two hex digits.
 */
package com.drasavia.lib.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a text, as 32 lower-case hex digits. The text is read as UTF-8.
 */
public final class HashUtil {

	private HashUtil() {
	}

	public static String hash(String text) {
		try {
			// A null text throws NullPointerException.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// The mask undoes sign extension: byte 0xFF is -1, -1 >> 4 is still -1, and -1 &
				// 0xf is 15, giving 'f'.
				hex.append(Character.forDigit((b >> 4) & 0xf, 16));
				hex.append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5 and UTF-8, so neither catch is expected to run.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}

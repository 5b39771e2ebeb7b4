/*
 * Static helper that opens a named asset and returns its whole text through
 * StringUtils.readStream; a missing or unreadable file prints its stack trace and yields null,
 * which callers must check.
 */
package com.drasavia.mobile.express.util;

import android.content.Context;

import com.drasavia.lib.util.StringUtils;

import java.io.IOException;

/**
 * Reads a text file from the app's assets.
 */
public final class AssetTextReader {

	private AssetTextReader() {
	}

	/**
	 * The whole file as UTF-8 text, or null when it cannot be read.
	 */
	public static String readAssetText(Context context, String fileName) {
		try {
			return StringUtils.readStream(context.getAssets().open(fileName));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}

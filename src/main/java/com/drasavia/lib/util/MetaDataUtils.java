/*
 * Looks up one application meta-data entry by key and returns it as text, whatever type it was
 * stored as.
 */
package com.drasavia.lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the application's &lt;meta-data&gt; values from the manifest.
 */
public final class MetaDataUtils {

	private MetaDataUtils() {
	}

	/**
	 * The value as text (a number such as 10086 becomes "10086"), or null when the key or all
	 * meta-data is absent.
	 */
	public static String getMetaData(Context context, String key) throws PackageManager.NameNotFoundException {
		// Throws NameNotFoundException to the caller if the package info cannot be found.
		ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA);
		if (info.metaData == null) {
			return null;
		}
		Object value = info.metaData.get(key);
		// Uses the stored object's toString, so a boolean true gives "true" and a float 1.5 gives
		// "1.5".
		return value == null ? null : value.toString();
	}
}

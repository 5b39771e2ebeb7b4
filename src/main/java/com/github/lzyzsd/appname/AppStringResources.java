/*
 * Holds the app name's string resource id as an inlined constant.
 */
package com.github.lzyzsd.appname;

public final class AppStringResources {

	public static final class AppStringIds {

		public static final int app_name = 0x7f07006e;

	}

}

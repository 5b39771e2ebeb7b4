/*
 * Reports whether the device has an active network and of which type. Both calls go through
 * activeNetwork, which treats a missing service as no network.
 */
package com.drasavia.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state from ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
public final class NetworkUtils {

	private NetworkUtils() {
	}

	/**
	 * True when a network is connected or connecting.
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		// A connecting network counts as available, so a request can still fail while the link
		// comes up.
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * The ConnectivityManager type of the active network (TYPE_WIFI 1, TYPE_MOBILE 0, ...), or -1
	 * without one.
	 */
	public static int getNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		// -1 marks that no network is active.
		return info == null ? -1 : info.getType();
	}

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when no network is active.
		return manager == null ? null : manager.getActiveNetworkInfo();
	}
}

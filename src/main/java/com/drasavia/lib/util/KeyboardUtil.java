/*
 * Answers device questions and hides the keyboard. The identifier getters ask a system service,
 * catch a missing permission and turn a missing value into "", so callers never get null.
 * getDeviceId tries the IMEI first and falls back to ANDROID_ID. getDeviceToken uses the context
 * kept by init, so init must run before it. Screen sizes come from the resources' display metrics.
 */
package com.drasavia.lib.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Device facts for the request parameters and the log (identifiers, model, screen size), and
 * hiding the soft keyboard. init keeps the application context for the calls that take none.
 * An identifier the device does not give (no permission, no telephony, no Wi-Fi) reads as "".
 */
public final class KeyboardUtil {

	private static Context appContext;

	private KeyboardUtil() {
	}

	public static void init(Context context) {
		// Keeps the application context, not the caller's, so this static field holds no activity.
		appContext = context.getApplicationContext();
	}

	/**
	 * The IMEI of the phone (needs READ_PHONE_STATE), or "".
	 */
	public static String getImei(Context context) {
		String imei = null;
		try {
			// A device without telephony may give no service; the IMEI then stays null and "" is
			// returned.
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (manager != null) {
				imei = manager.getDeviceId();
			}
		} catch (SecurityException e) {
			// A missing READ_PHONE_STATE permission reads as no IMEI, not as an error.
			imei = null;
		}
		return imei == null ? "" : imei;
	}

	/**
	 * The Wi-Fi MAC address (needs ACCESS_WIFI_STATE), or "".
	 */
	public static String getMacAddress(Context context) {
		String mac = null;
		try {
			WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// A missing service and missing connection info both lead to "".
			WifiInfo info = manager == null ? null : manager.getConnectionInfo();
			if (info != null) {
				mac = info.getMacAddress();
			}
		} catch (SecurityException e) {
			mac = null;
		}
		return mac == null ? "" : mac;
	}

	/**
	 * Identifies this device: the IMEI when there is one, else the ANDROID_ID.
	 */
	public static String getDeviceId(Context context) {
		String id = getImei(context);
		// An empty IMEI, from a missing permission or no telephony, falls back to ANDROID_ID.
		if (id.length() == 0) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		// ANDROID_ID may be null too, so the "" rule holds here as well.
		return id == null ? "" : id;
	}

	/**
	 * getDeviceId of the context given to init.
	 */
	public static String getDeviceToken() {
		// Before init, appContext is null and this call throws NullPointerException.
		return getDeviceId(appContext);
	}

	/**
	 * The model name, e.g. "Pixel 7".
	 */
	public static String getDeviceName() {
		return Build.MODEL;
	}

	/**
	 * One line for the log: maker, model, Android release and API level, screen size.
	 */
	public static String getDeviceInfo(Context context) {
		return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
				+ " (API " + Build.VERSION.SDK_INT + "), screen " + getScreenWidth(context) + "x"
				+ getScreenHeight(context);
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The width in pixels for the current orientation, so width and height swap on rotation.
		return metrics.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.heightPixels;
	}

	/**
	 * Hides the soft keyboard shown for the window that holds view.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (manager != null) {
			// A view that is not attached to a window has a null token, and nothing is hidden.
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}

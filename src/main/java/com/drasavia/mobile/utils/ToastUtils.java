/*
 * Static shortcuts for Android toasts. Methods with Res in the name take a string resource id, and
 * the others take text. Names containing Long use LENGTH_LONG; the rest use LENGTH_SHORT.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	public static void showLongMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showResMessage(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showResLong(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}

	/**
	 * Behaves exactly like showResMessage.
	 */
	public static void showResToast(Context context, int resId) {
		// Every method here shows a toast and must run on a thread with a Looper.
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}

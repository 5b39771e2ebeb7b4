package com.drasavia.mobile.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	public static void showLongMessage(Context context, String message) {
	}

	public static void showMessage(Context context, String message) {
	}

	public static void showResMessage(Context context, int resId) {
	}

	public static void showResLong(Context context, int resId) {
	}

	public static void showResToast(Context context, int resId) {
		// Both working methods show a short toast and must run on a thread with a Looper.
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}

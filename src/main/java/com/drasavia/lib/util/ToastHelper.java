/*
 * Shows a short message through Toast.makeText at once, either as text or as a string resource.
 * The other method names delegate to the two show methods.
 */
package com.drasavia.lib.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast at once. duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). Must be
 * called on a thread with a Looper, normally the main thread.
 */
public final class ToastHelper {

	private ToastHelper() {
	}

	public static void show(Context context, CharSequence text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	public static void show(Context context, int resId, int duration) {
		// makeText resolves the resource id, and an unknown id throws Resources.NotFoundException.
		Toast.makeText(context, resId, duration).show();
	}

	public static void showText(Context context, String text, int duration) {
		show(context, text, duration);
	}

	public static void showToast(Context context, int resId, int duration) {
		show(context, resId, duration);
	}
}

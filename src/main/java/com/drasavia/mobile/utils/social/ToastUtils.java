/*
 * Static wrappers over Toast.makeText for a text or a string resource. They only build the toast,
 * so the caller must still call show(); the class cannot be instantiated.
 */
package com.drasavia.mobile.utils.social;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds a toast for the caller to show: ToastUtils.makeToast(context, text, Toast.LENGTH_SHORT)
 * .show(). The same as Toast.makeText, with text or a string resource.
 */
public final class ToastUtils {

	private ToastUtils() {
	}

	public static Toast makeToast(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}

	public static Toast makeToast(Context context, int resId, int duration) {
		return Toast.makeText(context, resId, duration);
	}
}

/*
 * Shows and hides the soft keyboard through InputMethodManager, either for a given EditText or for
 * whichever view has focus in an activity.
 */
package com.drasavia.mobile.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtil {

	/**
	 * SHOW_FORCED keeps the keyboard up until it is hidden explicitly, even when focus moves away.
	 */
	public static void showSoftInputMethod(Context ctx, EditText edt) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * Toggles rather than shows, after a 100 ms delay. If the keyboard is already open, it closes.
	 * The Handler binds to the calling thread's Looper, so call this from the UI thread.
	 */
	public static void showSoftInputMethod2(Context ctx, final EditText edt) {

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				((InputMethodManager) edt
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE))
						.toggleSoftInput(0,
								InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 100);
	}

	/**
	 * Uses the EditText's window token, so the EditText must be attached to a window when this
	 * runs.
	 */
	public static void closeSoftInputMethod(Context ctx, EditText edt) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edt.getApplicationWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Does nothing when no view has focus (getCurrentFocus() returns null).
	 */
	public static void disMissInputMethod(Activity act) {
		InputMethodManager imm = (InputMethodManager) act
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (act.getCurrentFocus() == null) return;
		imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

}

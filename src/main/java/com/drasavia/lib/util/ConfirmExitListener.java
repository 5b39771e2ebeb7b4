package com.drasavia.lib.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Click listener for an exit which actually kills the running process.
 * 
 */
final class ConfirmExitListener implements DialogInterface.OnClickListener {

	/** The related Android activity. */
	final Activity activity;

	/**
	 * Construct the listener with the owning activity.
	 * 
	 * @param activity is the calling activity.
	 */
	ConfirmExitListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Dismisses the dialog, kills the process and finishes the activity.
	 * 
	 * @param dialog is the active dialog.
	 * @param which is the dialog button who was clicked.
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface,
	 *      int)
	 */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		// Dismissing first runs while the process is still alive. Nothing after killProcess on its
		// own pid is guaranteed to run.
		android.os.Process.killProcess(android.os.Process.myPid());
		this.activity.finish();
	}
}

package com.drasavia.lib.util;

import android.content.DialogInterface;

/** Click listener for an dialog which dismisses the dialog. */
final class DismissClickListener implements DialogInterface.OnClickListener {

	/**
	 * Used for the cancel button of the exit dialog.
	 */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}

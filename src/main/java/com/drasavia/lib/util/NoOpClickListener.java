/*
 * Dialog button listener that ignores clicks; onClick has no body.
 */
package com.drasavia.lib.util;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}

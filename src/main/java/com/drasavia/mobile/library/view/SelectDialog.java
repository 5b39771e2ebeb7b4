/*
 * An AlertDialog subclass with a default and a themed constructor; onCreate only defers to the
 * base class, so it behaves as a plain AlertDialog.
 */
package com.drasavia.mobile.library.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class SelectDialog extends AlertDialog {

	public SelectDialog(Context context, int theme) {
		super(context, theme);
	}

	public SelectDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}

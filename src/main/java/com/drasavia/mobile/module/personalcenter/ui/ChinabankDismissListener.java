/*
 * Click handler that dismisses the fragment's confirmDialog. It does the same as
 * ChinabankCloseListener, so either can be set on a dialog button.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class ChinabankDismissListener implements View.OnClickListener {
	
	final ChinabankFragment fragment;

	ChinabankDismissListener(ChinabankFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
	}
}

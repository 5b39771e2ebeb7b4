/*
 * Click handler that closes the fragment's confirmation dialog by dismissing confirmDialog. It
 * keeps no state beyond the fragment reference.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class ChinabankCloseListener implements View.OnClickListener {
	
	final ChinabankFragment fragment;

	ChinabankCloseListener(ChinabankFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
	}
}

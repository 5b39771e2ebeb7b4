/*
 * A click listener that closes the express company fragment's dialog, which must already be set on
 * the fragment.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class ExpressCompanyDialogDismissListener implements View.OnClickListener {
	
	final ExpressCompanyFragment fragment;
	
	ExpressCompanyDialogDismissListener(ExpressCompanyFragment expressCompanyFragment) {
		this.fragment = expressCompanyFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
	}
}

/*
 * Click listener that starts an implicit intent with the search action from the owning categroy
 * fragment.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final CategroyFragment fragment;

	SearchClickListener(CategroyFragment categroyfragment) {
		fragment = categroyfragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent("com.drasavia.mobile.action.SEARCH");
		fragment.startActivity(intent);
	}
}

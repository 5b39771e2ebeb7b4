/*
 * A tap starts the activity for the SEARCH action from the home fragment and logs a HOME_SEARCH
 * analytics event.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.utils.AnalyticsHelper;

class SearchClickListener implements View.OnClickListener {
	final HomeFragment fragment;
	SearchClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent("com.drasavia.mobile.action.SEARCH"));
		AnalyticsHelper.onEvent(fragment.getActivity(), "HOME_SEARCH");
	}
}

/*
 * Toggles the home district drop-down. A tap while it is showing closes it and unchecks
 * schoolRadio. Otherwise the tap asks the fragment to load the district list and logs
 * HOME_DISTRICT_TITLE.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;

import com.drasavia.mobile.utils.AnalyticsHelper;

class DistrictToggleListener implements View.OnClickListener {
	final HomeFragment fragment;
	DistrictToggleListener(HomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (fragment.districtPopup != null && fragment.districtPopup.isShowing()) {
			fragment.districtPopup.dismiss();
			fragment.schoolRadio.setChecked(false);
			return;
		}
		fragment.loadDistrictList();
		AnalyticsHelper.onEvent(fragment.getActivity(), "HOME_DISTRICT_TITLE");
	}
}

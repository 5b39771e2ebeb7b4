/*
 * Shows the fetched districts in a drop-down under the home header. The popup is stored on
 * HomeFragment, created once and then reused. Each result re-attaches its dismiss and pick
 * listeners, fills it with the list and the current districtId, and checks schoolRadio.
 */
package com.drasavia.mobile.module.home.first;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser.MyJsonRootEntity;
import com.drasavia.mobile.library.view.DistrictSelectPopwindow;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

import java.lang.reflect.Type;
import java.util.List;

class DistrictResultCallback extends JsonResponseHandler2<List<DistrictInfo>> {
	final HomeFragment fragment;
	DistrictResultCallback(HomeFragment fragment, Type type) {
		super(type);
		this.fragment = fragment;
	}
	
	@Override
	public void handleResult(List<DistrictInfo> districts,
			MyJsonRootEntity entity, String defaultString) {
		// An empty or null list shows nothing and leaves the radio as it was.
		if (districts == null || districts.size() <= 0) {
			return;
		}
		if (fragment.districtPopup == null) {
			fragment.districtPopup = new DistrictSelectPopwindow(fragment.getActivity());
		}
		fragment.districtPopup.setOnDismissListener(new DistrictPopupDismissListener(this));
		fragment.districtPopup.setOnItemClickListener(new DistrictPickListener(this));
		fragment.districtPopup.setData(districts, fragment.districtId);
		fragment.schoolRadio.setChecked(true);
		fragment.districtPopup.showAsDropDown(fragment.rootView.findViewById(R.id.rl_header));
	}
}

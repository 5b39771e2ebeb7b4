package com.drasavia.mobile.module.home.first;

import com.drasavia.mobile.library.view.DistrictSelectPopwindow;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

class DistrictPickListener implements DistrictSelectPopwindow.OnDistrictSelectedListener { // 区域选择监听
	final DistrictResultCallback parent;
	DistrictPickListener(DistrictResultCallback parent) {
		this.parent = parent;
	}
	
	/**
	 * Picking a row saves the district as the current one in the fragment's districtStore, with
	 * the callback's context.
	 */
	@Override
	public void onDistrictSelected(DistrictInfo item) {
		parent.fragment.districtStore.saveSchool(parent.getContext(), item.id, item.name);
	}
}

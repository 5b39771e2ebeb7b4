/*
 * Forwards tab selection to the activity: index 0 calls updateDeliveryView(true), and every other
 * index calls it with false.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.view.TabSelectWidget;

class TabSwitchListener implements TabSelectWidget.OnTabSelectedListener {

	final AddOrModifyAddressActivity activity;
	
	TabSwitchListener(AddOrModifyAddressActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onTabSelected(int index) {
		activity.updateDeliveryView(index == 0 ? true : false);
	}
}

/*
 * Tab item whose title is the activity's send_to_door string, resolved on each getTitle call.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.TabSelectWidget;

class SendToDoorTabLabel implements TabSelectWidget.TabItem {

	final AddOrModifyAddressActivity activity;
	
	SendToDoorTabLabel(AddOrModifyAddressActivity act){
		this.activity=act;
	}
	@Override
	public String getTitle() {
		return activity.getString(R.string.send_to_door);
	}

}

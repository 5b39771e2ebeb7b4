/*
 * Tab item whose title is the take_from_logistics_cabinet_self string, resolved from the activity
 * on each getTitle call.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.TabSelectWidget;

class TakeFromCabinetTabLabel implements TabSelectWidget.TabItem {

	final AddOrModifyAddressActivity act;

	TakeFromCabinetTabLabel(AddOrModifyAddressActivity act) {
		this.act=act;
	}

	@Override
	public String getTitle() {
		return act.getString(R.string.take_from_logistics_cabinet_self);
	}

}

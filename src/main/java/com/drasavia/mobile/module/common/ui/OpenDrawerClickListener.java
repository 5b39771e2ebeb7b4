/*
 * Click handler that opens the activity's drawer on the area list layout, after which
 * DrawerStateListener unlocks it and fills it.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class OpenDrawerClickListener implements View.OnClickListener {

	final AddOrModifyAddressActivity activity;
	
	OpenDrawerClickListener(AddOrModifyAddressActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.drawerLayout.openDrawer(activity.areaListLayout);
	}
}

/*
 * Keeps the district drawer of AddOrModifyAddressActivity locked shut while closed, and loads the
 * first page of districts when it opens with an empty list.
 */
package com.drasavia.mobile.module.common.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerStateListener implements DrawerLayout.DrawerListener{

	final AddOrModifyAddressActivity activity;
	
	DrawerStateListener(AddOrModifyAddressActivity activity){
		this.activity= activity;
	}
	
	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		if(activity.schoolAdapter.getCount() <= 0)
			activity.loadDistricts(1);
		// Unlocking while open lets the user swipe it closed; closing relocks it so a swipe cannot
		// reopen it.
		activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	@Override
	public void onDrawerStateChanged(int newState) {
		
	}

	
}

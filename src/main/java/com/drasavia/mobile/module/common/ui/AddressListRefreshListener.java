/*
 * Pull-to-refresh listener for the district list in AddOrModifyAddressActivity: pulling down
 * reloads from page 1, and pulling up asks for the page after the adapter's current one.
 */
package com.drasavia.mobile.module.common.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.lib.c.Logger;

class AddressListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{

	final AddOrModifyAddressActivity act;
	
	AddressListRefreshListener(AddOrModifyAddressActivity act){
		this.act=act;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		 
		act.loadDistricts(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		Logger.debug("lk_test", "上拉加载更多");
		// For example, with current page 2 the request is for page 3.
		int reqPage = act.schoolAdapter.getCurrentPage() + 1;
		act.loadDistricts(reqPage);
	}
}

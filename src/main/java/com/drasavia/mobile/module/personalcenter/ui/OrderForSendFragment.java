/*
 * A fragment for orders awaiting shipment with an empty initData; getLayoutId supplies its layout,
 * and its visibility and resume callbacks only write debug log lines.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseFragment;

/**待发货的
 */
public class OrderForSendFragment extends BaseFragment {

	@Override
	public void initData() {}

	@Override
	public int getLayoutId() {
		return R.layout.act_add_address;
	}

	/**
	 * Logs each visibility change with the new value.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		
		Logger.debug(
			"lk_test",
				this.getClass().getName() + ".setUserVisibleHint:: run... " + isVisibleToUser);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Logger.debug(
			"lk_test",
			getClass().getName() + ".onResume:: run..."
			);
	}

}

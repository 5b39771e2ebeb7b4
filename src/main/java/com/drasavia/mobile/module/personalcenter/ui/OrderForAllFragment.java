/*
 * An order tab fragment that loads no data and supplies its layout through getLayoutId; after the
 * base class handles them, its visibility and resume callbacks only write debug log lines.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseFragment;

/** 全部订单的fragment OrderForAllFragment
 */
public class OrderForAllFragment extends BaseFragment{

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

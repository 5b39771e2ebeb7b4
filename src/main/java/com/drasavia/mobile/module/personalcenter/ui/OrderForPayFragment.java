/*
 * A fragment for orders awaiting payment that loads no data; it returns its layout id to the base
 * class and only logs debug lines on visibility changes and on each resume.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseFragment;

/** 待付款 OrderForPayFragment
 */
public class OrderForPayFragment extends BaseFragment {

	@Override
	public void initData() {	}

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

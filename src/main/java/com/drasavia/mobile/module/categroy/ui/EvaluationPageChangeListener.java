/*
 * Keeps the evaluation activity's tab indicator in step with the pager. Each page selection moves
 * the indicator to the same index, while scroll events are ignored.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.support.v4.view.ViewPager;

class EvaluationPageChangeListener implements ViewPager.OnPageChangeListener{
	final EvaluationActivity activity;
	EvaluationPageChangeListener(EvaluationActivity activity){
		this.activity =activity;
	}
	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		activity.tabIndicator.setCurrentItem(position);
	}
}

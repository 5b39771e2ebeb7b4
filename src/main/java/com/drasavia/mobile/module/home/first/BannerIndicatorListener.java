/*
 * Keeps the dot indicator in step with the pager: on each page change it checks the radio button
 * whose id equals the new index.
 */
package com.drasavia.mobile.module.home.first;

import com.drasavia.mobile.library.view.SimpleCycleViewPager;

class BannerIndicatorListener implements SimpleCycleViewPager.OnIndicatorChangedListener {
	final BannerSectionPart section;
	
	BannerIndicatorListener(BannerSectionPart section) {
		this.section = section;
	}
	
	@Override
	public void onIndicatorChanged(int index) {
		//设置圆点指示器颜色           
		if (section.indexGroup != null && section.indexGroup.getChildCount() != 0 && section.indexGroup.getChildCount() >= index) {
			section.indexGroup.check(index);
		}
	}
}

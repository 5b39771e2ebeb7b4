/*
 * Keeps the home banner in step with its pager. Dragging pauses auto-scroll and the idle state
 * resumes it, while each selected page turns on its dot and turns off the previous one.
 */
package com.drasavia.mobile.module.common.ui;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final HomeActivity activity;
	final int bannerCount;
	BannerPageChangeListener(HomeActivity act, int bannerCount) {
		this.activity = act;
		this.bannerCount = bannerCount;
	}
	@Override
	public void onPageScrollStateChanged(int state) {
		switch (state) {
		case ViewPager.SCROLL_STATE_IDLE:
			activity.viewPager.startAutoScroll();
			break;
		case ViewPager.SCROLL_STATE_DRAGGING:
			activity.viewPager.stopAutoScroll();
			break;
		}
	 }

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	/**
	 * 设置点的背景
	 */
	@Override
	public void onPageSelected(int position) {
		// 取余后的索引，得到新的page的索引
		position %= bannerCount;
		// With 3 banners, page 7 becomes 7 % 3 = 1. The dot at the stored previous index is
		// disabled, then dot 1 is enabled and remembered, so exactly one dot stays lit.
		activity.home_banner_pointer.getChildAt(activity.previousPointEnale).setEnabled(false);
		activity.home_banner_pointer.getChildAt(position).setEnabled(true);
		activity.previousPointEnale = position;
	}
}

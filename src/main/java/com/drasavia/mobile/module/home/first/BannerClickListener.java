/*
 * Routes a tap on a banner page to BannerNavigator. It looks the banner up by the tapped position
 * in the owning section's banner list.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;

import com.drasavia.mobile.library.view.SimpleCycleViewPager;
import com.drasavia.mobile.module.home.model.HomeBean;

class BannerClickListener implements SimpleCycleViewPager.OnItemClickListener {
	final BannerSectionPart section;
	
	BannerClickListener(BannerSectionPart section) {
		this.section = section;
	}
	
	@Override
	public void onItemClick(View view, int position) {
		// The position indexes section.banners, which setBanners fills in the same order as the
		// pager's items.
		HomeBean.Banner banner = section.banners.get(position);
		if (banner != null) {
			BannerNavigator.start(section.getActivity(), banner);
		}
	}
}

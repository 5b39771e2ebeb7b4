/*
 * Drives the home banner carousel: a cycling pager of banner images plus a row of radio-button
 * dots. The constructor finds both views in the container and hooks taps to BannerClickListener.
 * setBanners then copies the list, feeds the pager and rebuilds one dot per banner, and
 * BannerIndicatorListener checks the dot for each page shown. banners is read by the click
 * listener, so setBanners must run before any tap.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.SimpleCycleViewPager;
import com.drasavia.mobile.module.home.model.HomeBean;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerSectionPart extends HomeFragmentPart {
	private SimpleCycleViewPager pager;
	private ArrayList<SimpleCycleViewPager.CycleItem> pageItems;
	/**
	 * Package-visible so BannerIndicatorListener can check the dots.
	 */
	RadioGroup indexGroup;
	
	/**
	 * Copy of the last list given to setBanners, indexed by pager position.
	 */
	List<HomeBean.Banner> banners;
	
	public BannerSectionPart(HomeFragment fragment, ViewGroup container) {
		super(fragment, container);
		indexGroup = (RadioGroup) getContainer().findViewById(R.id.radiogroup_pageindex);
		pager = (SimpleCycleViewPager) getContainer().findViewById(R.id.viewpager);
		pager.setOnItemClickListener(new BannerClickListener(this));
	}

	public void setBanners(List<HomeBean.Banner> bannerList) {
		// A null list is treated as empty, which leaves the pager with no items and the dot row
		// invisible.
		if (bannerList == null) {
			this.banners = new ArrayList<>();
		} else {
			this.banners = new ArrayList<>(bannerList);
		}
		
		pageItems = new ArrayList<SimpleCycleViewPager.CycleItem>();
		for (int i = 0; i < banners.size(); i++) {
			SimpleCycleViewPager.CycleItem item = new SimpleCycleViewPager.CycleItem(banners.get(i).image, banners.get(i).interval);
			pageItems.add(item);
		}
		pager.setDatasource(pageItems);
		// Dots are rebuilt from scratch on each call and their ids equal their index. Three
		// banners give ids 0, 1 and 2, with 0 checked first.
		indexGroup.removeAllViews();
		// Each dot is a 6dp square with 3dp of margin on both sides.
		int w = ScreenUtils.dpToPx(getActivity(), 6.0F);
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(w, w);
		params.leftMargin = ScreenUtils.dpToPx(getActivity(), 3.0F);
		params.rightMargin = ScreenUtils.dpToPx(getActivity(), 3.0F);
		for (int i = 0; i < pageItems.size(); i++) {
			RadioButton rb = new RadioButton(getActivity());
			rb.setId(i);
			rb.setBackgroundResource(R.drawable.page_index_oval_bg);
			rb.setButtonDrawable(android.R.color.transparent);
			if (i == 0) {
				rb.setChecked(true);
			}
			indexGroup.addView(rb, params);
		}
		pager.setOnIndicatorChangedListener(new BannerIndicatorListener(this));
		// A single banner shows no dots; INVISIBLE keeps the row's space in the layout.
		indexGroup.setVisibility(banners.size() > 1 ? View.VISIBLE : View.INVISIBLE);
	}

	public void startAutoScroll() {
		pager.startAutoScroll();
	}
	public void stopAutoScroll() {
		pager.stopAutoScroll();
	}
}

/*
 * Serves a fixed list of prebuilt views to a ViewPager. A page's view is added when the pager asks
 * for it and removed when the pager drops it, so the same view objects come back when paging back.
 */
package com.drasavia.mobile.module.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages of the first-run guide: one already inflated view per page, in order.
 */
public class GuidePagerAdapter extends PagerAdapter {
	private ArrayList<View> views;

	public GuidePagerAdapter(ArrayList<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so identity is the whole check.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// The view must have no parent here; destroyItem removes it before the pager can ask for
		// the same position again.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}

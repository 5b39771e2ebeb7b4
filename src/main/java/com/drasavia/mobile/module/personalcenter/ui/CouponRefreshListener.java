/*
 * Pull-to-refresh callbacks for the coupon list: pulling down starts again from page 1 and
 * replaces the list, and pulling up appends the next page until every coupon is loaded.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CouponRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	
	final CouponActivity activity;
	
	CouponRefreshListener(CouponActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.currentPage = 1;
		activity.loadPage(activity.currentPage,false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// currentPage already names the next page, since CouponResponseHandler increments it after
		// each success; once coupons.size() reaches totalCount (e.g. 20 of 20), pulling is
		// switched off instead of requesting another page.
		if(activity.coupons.size() >= activity.totalCount) {
			activity.couponListView.setMode(PullToRefreshBase.Mode.DISABLED);
		} else {
			activity.loadPage(activity.currentPage,true);
		}
	}
}

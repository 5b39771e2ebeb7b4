/*
 * Connects the pull-to-refresh list on the after-sale screen to its activity's paged loading:
 * pulling down reloads page 1, and pulling up asks for the next page.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ApplyAftersaleRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    ApplyAftersaleActivity activity;

    ApplyAftersaleRefreshListener(ApplyAftersaleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadShopList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // The next page is one past the adapter's current page, so page 1 loaded leads to page 2.
        activity.loadShopList(activity.shopAdapter.getCurrentPage() + 1);
    }
}

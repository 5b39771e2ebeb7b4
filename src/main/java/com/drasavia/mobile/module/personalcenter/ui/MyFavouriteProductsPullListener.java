/*
 * Maps the product favourites list's pull gestures to page loads: pull-down reloads page 1 and
 * pull-up requests the page after the adapter's current one.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyFavouriteProductsPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MyFavouriteProductsFragment fragment;

    MyFavouriteProductsPullListener(MyFavouriteProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The adapter must be non-null here. For example, current page 2 requests page 3.
        fragment.loadPage(fragment.adapter.getCurrentPage() + 1);
    }
}

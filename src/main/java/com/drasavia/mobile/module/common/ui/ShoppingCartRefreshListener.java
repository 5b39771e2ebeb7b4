/*
 * Swipe-to-refresh listener that calls ShoppingCartEditActiity.reload on each pull;
 * ShoppingCartWebViewClient.onPageFinished stops the spinner afterwards.
 */
package com.drasavia.mobile.module.common.ui;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 网页刷新监听
 */
class ShoppingCartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ShoppingCartEditActiity activity;

    ShoppingCartRefreshListener(ShoppingCartEditActiity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}

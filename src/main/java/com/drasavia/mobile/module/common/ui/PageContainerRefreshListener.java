/*
 * Swipe-to-refresh listener that forwards each pull to PageContainerActivity.reload;
 * PageContainerWebViewClient2.onPageFinished later stops the spinner.
 */
package com.drasavia.mobile.module.common.ui;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 网页刷新监听
 */
class PageContainerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PageContainerActivity activity;

    PageContainerRefreshListener(PageContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}

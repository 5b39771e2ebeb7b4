/*
 * Retry action for the detail screen's loader: it simply requests the order detail again.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class OrderDetailRetryListener implements RequestLoader.ReRequestListener {

    final OrderDetailActivity activity;

    OrderDetailRetryListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reRequest() {
        activity.loadOrderDetail();
    }
}

/*
 * Retry action for the order list's empty state: it reloads the list starting from page 1.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class OrderListRetryListener implements RequestLoader.ReRequestListener {

    final OrderListFragment fragment;

    OrderListRetryListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reRequest() {
        fragment.loadOrderList(1);
    }
}

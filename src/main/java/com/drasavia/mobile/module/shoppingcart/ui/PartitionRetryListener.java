/*
 * Retry callback for the request loader: when a retry is asked for, it reissues the partition load
 * on PartitionActivity.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class PartitionRetryListener implements RequestLoader.ReRequestListener {
    final PartitionActivity activity;

    PartitionRetryListener(PartitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reRequest() {
        activity.loadPartitions();
    }
}

/*
 * Click listener that makes ExpressBookLogisticsCentreListFragment start locating again; it
 * touches no other state.
 */
package com.drasavia.mobile.express.ui.send;

import android.view.View;

class RefreshLogisticsClickListener implements View.OnClickListener {

    final ExpressBookLogisticsCentreListFragment fragment;

    RefreshLogisticsClickListener(ExpressBookLogisticsCentreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startLocating();
    }
}

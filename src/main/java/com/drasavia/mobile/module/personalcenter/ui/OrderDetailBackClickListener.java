/*
 * Back button of the order detail screen: it closes the activity, returning whatever result was
 * set earlier.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class OrderDetailBackClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailBackClickListener(OrderDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Back button of the order list screen: it closes the activity and returns to the previous screen.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class MyOrderBackClickListener implements View.OnClickListener {

    final MyOrderActivity activity;

    MyOrderBackClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

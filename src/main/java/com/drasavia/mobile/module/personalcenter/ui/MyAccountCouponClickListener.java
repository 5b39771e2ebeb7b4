/*
 * Opens the coupon screen from the activity's stored context, with no extras and no result
 * expected.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

class MyAccountCouponClickListener implements View.OnClickListener {
    final MeMyAccountActivity activity;

    MyAccountCouponClickListener(MeMyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.mContext, CouponActivity.class);
        activity.startActivity(intent);
    }
}

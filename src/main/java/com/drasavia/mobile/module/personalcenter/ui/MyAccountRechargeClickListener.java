/*
 * Opens the recharge screen, building the intent from the activity itself instead of its stored
 * context, with no extras and no result.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

class MyAccountRechargeClickListener implements View.OnClickListener {
    final MeMyAccountActivity activity;

    MyAccountRechargeClickListener(MeMyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        activity.startActivity(intent);
    }
}

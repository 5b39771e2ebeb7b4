/*
 * Dialog action that turns balance payment on for the order form: it flips the activity's balance
 * flag, shows the balance row and its selected icon, and asks for settlement again.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class BalanceToggleCallback implements DialogUtil.ActionCallback {
    final WriteOrderActivity activity;

    BalanceToggleCallback(WriteOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.balanceEnabled = !activity.balanceEnabled;
        activity.balance2Layout.setVisibility(View.VISIBLE);
        activity.balanceImageView
                .setImageResource(R.drawable.select_press3);
        // Set before requestSettle runs, so the balance flag is already in place when settlement
        // is requested.
        activity.settleInfo.use_balance = 1;
        activity.requestSettle();
    }
}

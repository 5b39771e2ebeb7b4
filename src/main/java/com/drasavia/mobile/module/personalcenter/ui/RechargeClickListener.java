/*
 * Click handler on AccountenquiryActivity that opens RechargeActivity with a plain intent that
 * carries no extras.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

 class RechargeClickListener implements View.OnClickListener {

    final AccountenquiryActivity activity;

    RechargeClickListener(AccountenquiryActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,RechargeActivity.class);
        activity.startActivity(intent);
    }
}

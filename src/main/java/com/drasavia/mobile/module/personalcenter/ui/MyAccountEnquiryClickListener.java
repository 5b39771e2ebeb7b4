/*
 * Starts the account enquiry screen for a result under request code 10005, so any reply reaches
 * the account activity's onActivityResult with that code.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

class MyAccountEnquiryClickListener implements View.OnClickListener {
    final MeMyAccountActivity activity;

    MyAccountEnquiryClickListener(MeMyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.mContext, AccountenquiryActivity.class);
        activity.startActivityForResult(intent,
                10005);
    }
}

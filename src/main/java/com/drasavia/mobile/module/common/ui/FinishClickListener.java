/*
 * Click handler that closes AddressManagerActivity.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final AddressManagerActivity activity;

    FinishClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

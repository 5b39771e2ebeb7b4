/*
 * Finishes the account activity whenever the view it is attached to is clicked.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class MyAccountBackListener implements View.OnClickListener {
    final MeMyAccountActivity activity;

    MyAccountBackListener(MeMyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

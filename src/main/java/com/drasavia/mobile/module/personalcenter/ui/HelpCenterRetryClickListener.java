/*
 * Click handler that asks HelpCenterActivity for its data again through requestData, the same call
 * the refresh listener makes.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class HelpCenterRetryClickListener implements View.OnClickListener {

    final HelpCenterActivity activity;

    HelpCenterRetryClickListener(HelpCenterActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.requestData();
    }
}

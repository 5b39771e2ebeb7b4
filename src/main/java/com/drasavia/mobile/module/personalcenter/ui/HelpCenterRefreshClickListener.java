/*
 * Click handler that reloads the help center by calling requestData on HelpCenterActivity, the
 * same call the retry listener makes.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class HelpCenterRefreshClickListener implements View.OnClickListener {

    final HelpCenterActivity activity;

    HelpCenterRefreshClickListener(HelpCenterActivity aty){
        this.activity=aty;
    }

    @Override
    public void onClick(View view) {
        activity.requestData();
    }
}

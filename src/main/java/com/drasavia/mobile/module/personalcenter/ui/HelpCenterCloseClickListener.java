/*
 * Click handler that finishes HelpCenterActivity; it holds no state besides the activity
 * reference.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class HelpCenterCloseClickListener implements View.OnClickListener {

    final HelpCenterActivity activity;

    HelpCenterCloseClickListener(HelpCenterActivity aty){
        this.activity=aty;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

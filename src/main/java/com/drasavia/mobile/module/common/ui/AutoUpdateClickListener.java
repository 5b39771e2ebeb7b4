/*
 * Click handler for the auto-update screen: a tap starts the download through
 * AutoUpdateActivity.startDownload.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class AutoUpdateClickListener implements View.OnClickListener {

    final AutoUpdateActivity activity;

    AutoUpdateClickListener(AutoUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startDownload();
    }

}

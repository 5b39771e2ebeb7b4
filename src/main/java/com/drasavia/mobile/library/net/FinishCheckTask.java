/*
 * Runnable posted to the UI thread by HttpHelper.checkActivityFinishing; it keeps the activity and
 * tests isFinishing when run.
 */
package com.drasavia.mobile.library.net;

import android.app.Activity;

final class FinishCheckTask implements Runnable {

    final Activity activity;

    FinishCheckTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null && activity.isFinishing()) {
        }
    }
}

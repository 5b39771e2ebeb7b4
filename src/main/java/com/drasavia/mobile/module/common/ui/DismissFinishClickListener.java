/*
 * Click listener that dismisses PositionConfirmActivity's current dialog and then finishes the
 * activity, so one tap closes both.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class DismissFinishClickListener implements View.OnClickListener {
    final PositionConfirmActivity activity;

    DismissFinishClickListener(PositionConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}

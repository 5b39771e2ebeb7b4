/*
 * Click listener that dismisses the dialog held in PositionConfirmActivity's dialog field and
 * leaves the activity open; that field must be set before a click.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PositionConfirmActivity activity;

    DismissClickListener(PositionConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}

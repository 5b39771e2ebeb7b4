/*
 * Cancel button of the activity's open-box dialog; dismissing the dialog is all it does, and the
 * bill and hint text stay unchanged.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class OpenBoxCancelClickListener implements View.OnClickListener {
    final EnterOpenBoxActivityNew activity;

    OpenBoxCancelClickListener(EnterOpenBoxActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}

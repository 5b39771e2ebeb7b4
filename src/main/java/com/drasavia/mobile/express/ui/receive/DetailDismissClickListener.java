/*
 * Dismiss button for ReceiveExpressDetailActivity's confirmation dialog; it has the same effect as
 * the cancel listener and only closes confirmDialog without further work.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class DetailDismissClickListener implements View.OnClickListener {
    
    private final ReceiveExpressDetailActivity activity;

    DetailDismissClickListener(ReceiveExpressDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}

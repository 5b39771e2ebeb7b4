/*
 * Cancel button for ReceiveExpressDetailActivity's confirmation dialog; it only dismisses
 * confirmDialog, so a cancel sends no request and changes no state.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class DetailCancelClickListener implements View.OnClickListener {
    
    private final ReceiveExpressDetailActivity activity;

    DetailCancelClickListener(ReceiveExpressDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}

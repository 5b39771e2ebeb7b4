/*
 * Click listener that dismisses the dialog it was built with. Nothing on the order activity
 * changes when it runs.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {

    final WriteOrderActivity activity;
    final Dialog dialog;

    CloseDialogListener(WriteOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

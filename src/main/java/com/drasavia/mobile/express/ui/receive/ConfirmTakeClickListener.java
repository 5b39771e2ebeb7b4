/*
 * Confirm button of the take dialog: it sets the activity's hint text to the one-key-take string,
 * closes the dialog, and then asks the activity to open the box for its current bill.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

import com.drasavia.mobile.R;

class ConfirmTakeClickListener implements View.OnClickListener {
    
    final EnterOpenBoxActivityNew activity;
    
    ConfirmTakeClickListener(EnterOpenBoxActivityNew activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.hintText = activity.mContext.getString(R.string.listview_duein_item_a_key_to_take);
        activity.dialog.dismiss();
        activity.handleOpenRequest(activity.bill);
    }
}

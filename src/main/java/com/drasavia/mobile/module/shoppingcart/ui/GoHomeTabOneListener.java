/*
 * Dialog button listener that saves the order address's district as the chosen school. It then
 * opens the main screen on tab index 1 and closes both the order form and the dialog.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.first.MainActivity;

class GoHomeTabOneListener implements View.OnClickListener {

    final WriteOrderActivity activity;
    final Dialog dialog;

    GoHomeTabOneListener(WriteOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This reads activity.address, so the order must already hold an address when the button
        // is pressed, or a NullPointerException follows.
        JlbApp.getInstance().getDistrictHelper().saveSchool(activity.mContext, activity.address.district_id,
                activity.address.district_name);
        Intent intent = new Intent(activity,
                MainActivity.class);
        intent.putExtra("tab_index", 1);
        activity.startActivity(intent);
        activity.finish();
        dialog.dismiss();
    }
}

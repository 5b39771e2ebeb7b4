/*
 * Dialog button listener that opens the main screen with tab_index 2, then finishes the order
 * activity and dismisses the dialog. Unlike the tab-one listener, it saves no district.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.first.MainActivity;

class GoHomeTabTwoListener implements View.OnClickListener {

    final WriteOrderActivity activity;
    final Dialog dialog;

    GoHomeTabTwoListener(WriteOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("tab_index", 2);
        activity.startActivity(intent);
        activity.finish();
        dialog.dismiss();
    }
}

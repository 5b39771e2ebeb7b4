/*
 * Click handler on the details screen that starts the address manager screen. The intent carries
 * entrance code 512 under the "KEY_ENTRANCE_CODE" extra.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.view.View;

class AddressManagerOpenListener implements View.OnClickListener{

    final MyDeatilsActivity activity;
    AddressManagerOpenListener(MyDeatilsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("KEY_ENTRANCE_CODE", 512);
        activity.startActivity(intent);
    }
}

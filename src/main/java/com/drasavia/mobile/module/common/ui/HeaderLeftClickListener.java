/*
 * Listener holding AddOrModifyAddressActivity; its click only finishes that activity, removing it
 * from the back stack.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

/**
 * Back arrow of the header: closes the address form without saving.
 */
class HeaderLeftClickListener implements View.OnClickListener {
    final AddOrModifyAddressActivity activity;

    HeaderLeftClickListener(AddOrModifyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

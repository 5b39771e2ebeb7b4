/*
 * A tap on the fragment's empty state requests page 1 again; unlike the retry listener, it leaves
 * isRefreshing as it is.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class UnTakeEmptyClickListener implements View.OnClickListener {
    
    private final UnTakeFragment fragment;

    UnTakeEmptyClickListener(UnTakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestOrders(1);
    }
}

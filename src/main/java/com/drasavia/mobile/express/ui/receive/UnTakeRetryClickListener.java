/*
 * Retry on the error view: it sets replace mode and requests page 1 but leaves pageIndex unchanged
 * until the reply updates it.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class UnTakeRetryClickListener implements View.OnClickListener {
    
    private final UnTakeFragment fragment;

    UnTakeRetryClickListener(UnTakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.isRefreshing = true;
        fragment.requestOrders(1);
    }
}

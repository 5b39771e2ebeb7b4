/*
 * Retry button: it restarts payment confirmation for the activity's bill field as it stands at
 * click time, not for a bill captured when the listener was made.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class OpenBoxRetryClickListener implements View.OnClickListener {
    final EnterOpenBoxActivityNew activity;

    OpenBoxRetryClickListener(EnterOpenBoxActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmPayment(activity.bill);
    }
}

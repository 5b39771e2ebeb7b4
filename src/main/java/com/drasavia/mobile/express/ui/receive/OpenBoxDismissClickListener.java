/*
 * Closes EnterOpenBoxActivityNew's dialog on click, with the same effect as the cancel listener;
 * it sends no request and changes no state.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class OpenBoxDismissClickListener implements View.OnClickListener {
    final EnterOpenBoxActivityNew activity;
    
    OpenBoxDismissClickListener(EnterOpenBoxActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}

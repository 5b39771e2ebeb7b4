/*
 * Click listener on the empty-result view that restarts the phone-book flow by making the activity
 * load its location again.
 */
package com.drasavia.mobile.express.ui.send;

import android.view.View;

class EmptyViewRetryListener implements View.OnClickListener {

    final PhoneBookResponseHandler handler;

    EmptyViewRetryListener(PhoneBookResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.loadLocation();
    }

}

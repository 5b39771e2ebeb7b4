/*
 * Retry click handler for ReceivedHistoryActicity; it repeats the pull-down reset, setting page 1
 * and refreshing true, then loads that page again.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class HistoryRetryClickListener implements View.OnClickListener {
    private final ReceivedHistoryActicity activity;

    HistoryRetryClickListener(ReceivedHistoryActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.page = 1;
        activity.refreshing = true;
        activity.loadPage(activity.page);
    }
}

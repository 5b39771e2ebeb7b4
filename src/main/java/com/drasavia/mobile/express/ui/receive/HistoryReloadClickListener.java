/*
 * Reload click handler for ReceivedHistoryActicity: it performs the same reset as pull-down,
 * setting page to 1 and refreshing to true before calling loadPage.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class HistoryReloadClickListener implements View.OnClickListener {
    private final ReceivedHistoryActicity activity;

    HistoryReloadClickListener(ReceivedHistoryActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.page = 1;
        activity.refreshing = true;
        activity.loadPage(activity.page);
    }
}

/*
 * Click handler that sends a back press to the search entry screen's context activity through
 * onBackPressed.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final SearchEntryActivity activity;

    BackClickListener(SearchEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getContextActivity().onBackPressed();
    }
}

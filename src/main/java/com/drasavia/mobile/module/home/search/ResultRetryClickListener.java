/*
 * Retry click handler that runs the search again through the result activity's openSearchAction.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

class ResultRetryClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    ResultRetryClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openSearchAction();
    }
}

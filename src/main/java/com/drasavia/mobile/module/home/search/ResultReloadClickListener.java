/*
 * Click handler that runs the search again through the result activity's openSearchAction.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

class ResultReloadClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    ResultReloadClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openSearchAction();
    }
}

/*
 * Forwards the text submitted in the search bar to the entry activity's performSearch, which runs
 * the search from there.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.module.common.view.SearchBarView;

class SearchTextListener implements SearchBarView.OnSearchListener {

    final SearchEntryActivity activity;

    SearchTextListener(SearchEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(String text) {
        activity.performSearch(text);
    }
}

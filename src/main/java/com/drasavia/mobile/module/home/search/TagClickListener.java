/*
 * Runs a search for a tapped tag view, passing the text of its tag object as the query to the
 * entry activity's performSearch.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

class TagClickListener implements View.OnClickListener {

    final SearchEntryFragment fragment;

    TagClickListener(SearchEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String tag = v.getTag().toString();
        fragment.entryActivity.performSearch(tag);
    }
}

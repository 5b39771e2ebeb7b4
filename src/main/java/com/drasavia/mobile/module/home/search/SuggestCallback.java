/*
 * Receives the suggested keywords for the search entry screen and puts them in the suggestion
 * fragment's adapter in place of the old ones. The fragment is then shown if it has any
 * suggestions and hidden if the list is empty.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import java.lang.reflect.Type;
import java.util.List;

class SuggestCallback extends JsonResponseHandler2<List<String>> {
    final SearchEntrySuggestFrament fragment;
    final int minPage;

    SuggestCallback(SearchEntrySuggestFrament fragment, Type token, int minPage) {
        super(token);
        this.fragment = fragment;
        this.minPage = minPage;
    }

    @Override
    public void handleResult(List<String> result, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
        // A null result leaves the adapter, appliedCount and visibility unchanged.
        if (result != null) {
            fragment.adapter.clear();
            fragment.adapter.addAll(result);
            // appliedCount is raised to at least minPage: with appliedCount 0 and minPage 2 it
            // becomes 2, while 3 stays 3.
            if (fragment.appliedCount < minPage) {
                fragment.appliedCount = minPage;
            }

            if (result.size() > 0) {
                // showInActivity is called only when the fragment is not already visible.
                if (!fragment.isVisible()) {
                    fragment.showInActivity();
                }
            } else {
                fragment.hideFragment();
            }
        }
    }
}

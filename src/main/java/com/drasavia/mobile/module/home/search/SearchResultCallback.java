/*
 * Network handler for the search request. It is built with the class that the response should be
 * parsed into, and it passes the parsed SearchResultBundle straight to the activity's showResults.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.model.SearchResultBundle;

class SearchResultCallback extends JsonResponseHandler2<SearchResultBundle> {
    final SearchResultActivity activity;

    /**
     * klass goes unchanged to the parent handler.
     */
    SearchResultCallback(SearchResultActivity activity, Class klass) {
        super(klass);
        this.activity = activity;
    }

    @Override
    public void handleResult(SearchResultBundle result, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
        activity.showResults(result);
    }
}

/*
 * Takes the reply body as a raw string, parses it with Gson as a string array, and shows the
 * result as hot words on the entry fragment.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import java.lang.reflect.Type;

class HistoryCallback extends JsonResponseHandler2<String> {

    final SearchEntryFragment fragment;

    HistoryCallback(SearchEntryFragment fragment, Class clz) {
        super(clz);
        this.fragment = fragment;
    }

    @Override
    public void handleResult(String responseResult, MyJsonResonseStringParser.MyJsonRootEntity data, String message) {
        final Type type = new StringArrayToken(this).getType();
        // A null or empty body makes fromJson return null, and that null is passed on to
        // showHotWords.
        String[] datas = getGson().fromJson(responseResult, type);
        fragment.showHotWords(datas);
    }
}

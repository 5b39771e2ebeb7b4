/*
 * Gson type token for List<String>, which SearchHistoryManager uses to read the saved history JSON
 * back.
 */
package com.drasavia.mobile.module.home.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HistoryLoadTypeToken extends TypeToken<List<String>> {
    final SearchHistoryManager manager;

    HistoryLoadTypeToken(SearchHistoryManager manager) {
        this.manager = manager;
    }
}

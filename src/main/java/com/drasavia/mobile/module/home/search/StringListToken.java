/*
 * Gson type token whose getType gives List<String>, held together with a reference to the suggest
 * fragment.
 */
package com.drasavia.mobile.module.home.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {

    final SearchEntrySuggestFrament fragment;

    StringListToken(SearchEntrySuggestFrament fragment) {
        this.fragment = fragment;
    }
}

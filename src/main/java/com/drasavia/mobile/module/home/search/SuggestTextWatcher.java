/*
 * Hands the whole edited text to the suggest fragment after each change; the two earlier callbacks
 * do nothing.
 */
package com.drasavia.mobile.module.home.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every change of the search bar's text becomes the suggest fragment's new keyword, which asks for
 * suggestions; SuggestCallback then shows or hides the list.
 */
class SuggestTextWatcher implements TextWatcher {
    final SearchEntrySuggestFrament fragment;

    SuggestTextWatcher(SearchEntrySuggestFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The full text is sent, not the changed span, so clearing the field sends an empty
        // keyword.
        fragment.setKeyword(s.toString());
    }
}

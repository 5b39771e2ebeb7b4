/*
 * Contract for an object that exposes the current search keyword and can cache a result bundle
 * under a keyword.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.module.home.model.SearchResultBundle;

public interface SearchResultStore {

    String getKeyword();

    void cacheResult(String keyword, SearchResultBundle bundle);
}

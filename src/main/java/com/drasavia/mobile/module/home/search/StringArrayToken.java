/*
 * Gson type token for String[], used by HistoryCallback to parse the hot words reply.
 */
package com.drasavia.mobile.module.home.search;

import com.google.gson.reflect.TypeToken;

class StringArrayToken extends TypeToken<String[]> {

    final HistoryCallback outer;

    StringArrayToken(HistoryCallback outer) {
        this.outer = outer;
    }
}

/*
 * Gives Gson the full generic type HttpResult<BookListArrayEntity>, which BookListResponseHandler
 * uses to parse a booking-list response body.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.BookListArrayEntity;
import com.drasavia.mobile.module.common.model.HttpResult;

class BookListResultType extends TypeToken<HttpResult<BookListArrayEntity>> {
    final BookListResponseHandler handler;

    BookListResultType(BookListResponseHandler handler) {
        super();
        this.handler = handler;
    }
}

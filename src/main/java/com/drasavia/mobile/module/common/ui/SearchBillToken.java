/*
 * Gson type token for an HttpResult wrapping Bill. The search handler uses it to parse replies to
 * request 14 despite generic type erasure.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.model.HttpResult;

class SearchBillToken extends TypeToken<HttpResult<Bill>> {
	final SearchResultResponseHandler handler;
	SearchBillToken(SearchResultResponseHandler handler) {
		super();
		this.handler = handler;
	}
}

/*
 * Gson type token for ExpressSearchInfo; the search handler uses its getType as the target type
 * when parsing, and the stored handler reference is only kept.
 */
package com.drasavia.mobile.express.ui.receive;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.ExpressSearchInfo;

class SearchInfoTypeToken extends TypeToken<ExpressSearchInfo> {
	final LogisticsSearchResponseHandler handler;

	SearchInfoTypeToken(LogisticsSearchResponseHandler handler) {
		this.handler = handler;
	}
}

/*
 * Holds the generic type HttpResult<ArrayList<Bill.ExpressInfo>> so Gson can parse the
 * company-list response with its element type intact.
 */
package com.drasavia.mobile.express.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class ExpressListTypeToken extends TypeToken<HttpResult<ArrayList<Bill.ExpressInfo>>> {
	final ExpressListActivity activity;

	ExpressListTypeToken(ExpressListActivity activity) {
		this.activity = activity;
	}
}

/*
 * A Gson TypeToken subclass that captures HttpResult<ArrayList<Bill.ExpressInfo>>, so the company
 * list parses with its generic element type; the handler is only stored.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class ExpressCompanyTypeToken extends
		TypeToken<HttpResult<ArrayList<Bill.ExpressInfo>>> {

	final ExpressCompanyResponseHandler handler;
	
	ExpressCompanyTypeToken(ExpressCompanyResponseHandler expressCompanyResponseHandler) {
		this.handler = expressCompanyResponseHandler;
	}
	
}

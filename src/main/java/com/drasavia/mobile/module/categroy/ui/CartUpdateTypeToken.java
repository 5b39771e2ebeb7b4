/*
 * Captures HttpResult<ModifyCartNum> for Gson when parsing quantity-change replies; it only stores
 * its handler.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.HttpResult;

class CartUpdateTypeToken extends TypeToken<HttpResult<ModifyCartNum>>{
	final CartUpdateResponseHandler handler;
	CartUpdateTypeToken(CartUpdateResponseHandler handler){
		this.handler = handler;
	}
}

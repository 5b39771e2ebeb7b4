/*
 * Captures the generic type HttpResult<ModifyCartNum>, so Gson can parse clear-cart replies with a
 * typed body; it also keeps its handler.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.HttpResult;

class CartClearTypeToken extends TypeToken<HttpResult<ModifyCartNum>>{
			final CartClearResponseHandler handler;
			CartClearTypeToken(CartClearResponseHandler handler){
				this.handler = handler;
			}
}

/*
 * Captures HttpResult<ModifyCartNum> for Gson when parsing add-to-cart replies; it only stores its
 * handler.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.HttpResult;

class ModifyCartNumTypeToken extends TypeToken<HttpResult<ModifyCartNum>>{
	final CartAddResponseHandler handler;
	ModifyCartNumTypeToken(CartAddResponseHandler handler){
		this.handler = handler;
	}
}

/*
 * Gson type token for HttpResult wrapping AddressInfo, so AddAddressResponseHandler can parse its
 * reply with the generic type kept.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class AddressInfoResultType extends
		TypeToken<HttpResult<AddressInfo>> {
	final AddAddressResponseHandler handler;
	AddressInfoResultType(AddAddressResponseHandler aResponse){
		handler=aResponse;
	}
}

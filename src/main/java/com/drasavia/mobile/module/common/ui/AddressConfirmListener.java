/*
 * Handles the OK button of the add-address detail dialog by sending the server-returned address
 * back to the express book through the handler's activity.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.utils.DialogUtil;

class AddressConfirmListener implements DialogUtil.ActionCallback {

	final AddAddressResponseHandler handler;
	final AddressInfo info;
	
	AddressConfirmListener(AddAddressResponseHandler aResponse,AddressInfo addressInfo){
		this.handler=aResponse;
		info=addressInfo;
	}
	@Override
	public void onAction() {
		handler.activity.returnToExpressBook(info);
	}
}

/*
 * OK callback of the delete-confirm dialog; it reaches the activity through the click listener and
 * deletes the address currently being edited.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.utils.DialogUtil;

class DeleteAddressConfirmListener2 implements
		DialogUtil.ActionCallback {
	final DeleteAddressClickListener clickListener;
	DeleteAddressConfirmListener2(DeleteAddressClickListener aListener){
		clickListener=aListener;
	}
	@Override
	public void onAction() {
		clickListener.activity.deleteAddress(clickListener.activity.addressInfo);
	}
	
}

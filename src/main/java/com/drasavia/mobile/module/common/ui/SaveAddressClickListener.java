/*
 * Click handler for saving an address: it reads the detail, name and phone text exactly as typed,
 * without trimming, and passes them with the activity's current address, district and partition to
 * saveAddress.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class SaveAddressClickListener implements View.OnClickListener {

	final AddOrModifyAddressActivity activity;
	
	SaveAddressClickListener(AddOrModifyAddressActivity act){
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		String detailAddress = activity.detailAddressInput.getText().toString();
		String name = activity.receiverNameInput.getText().toString();
		String phone = activity.receiverPhoneInput.getText().toString();//电话
		activity.saveAddress(activity.addressInfo, activity.districtInfo,activity.partitionInfo,detailAddress, name, phone);
	}
}

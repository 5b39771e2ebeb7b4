/*
 * Receives the geocoding result for an address entered in AddressInfoActivity and turns it into a
 * save request. On start it shows the activity's loading dialog. On success it builds a new
 * AddressInfo from the captured name, address and phone, plus the activity's type, area code and
 * the first located point, then updates the existing address or adds a new one. On failure it
 * cancels the dialog and shows an add or update failure toast, chosen by the activity's isAdding
 * flag and address type.
 */
package com.drasavia.mobile.module.common.ui;

import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.lib.c.Logger;

class AddressRelocateCallback implements LocationServiceHelper.RelocateListener {

	final AddressInfoActivity activity;
	final String realName;
	final String address;
	final String phone;
	
	AddressRelocateCallback(AddressInfoActivity act,String realName,String address,String phone){
		this.activity=act;
		this.realName=realName;
		this.address=address;
		this.phone=phone;
	}
	
	@Override
	public void onRelocateSuccess(LocationServiceHelper.LocateResult<LocationServiceHelper.RelocateInfo> result) {
		Logger.debug("lk_test", "AddressInfoActivity.onRelocateSucc:: run");
		final AddressInfo newInfo = new AddressInfo();
		newInfo.setRealname(realName);
		newInfo.setAddress(address);
		newInfo.setPhone(phone);
		newInfo.setType(activity.addressType);
		newInfo.setArea_code(activity.areaCode);
		// Only the first located point is used, so the result list must hold at least one entry or
		// get(0) throws.
		newInfo.setLatitude(result.getInfos().get(0).getPoint().getLatitude());
		newInfo.setLongitude(result.getInfos().get(0).getPoint().getLongitude());
		// Only type 1 addresses take the print choice from the checkbox; every other type is saved
		// with is_print 0.
		if (1 == activity.addressType.intValue()) {
			if (activity.printSenderCheckBox.isChecked())
				newInfo.setIs_print(1);
			else
				newInfo.setIs_print(0);
		} else {
			newInfo.setIs_print(0);
		}

		// A non-null addressInfo on the activity means edit mode: its id is copied so
		// updateAddress targets that record rather than creating a new one.
		if (activity.addressInfo != null) {
			newInfo.setId(activity.addressInfo.getId());
			activity.updateAddress(newInfo);
		} else
			activity.addAddress(newInfo);
	}

	@Override
	public void onRelocateStart() {
		Logger.debug("lk_test", "AddressInfoActivity.onRelocateStart:: run...");
		activity.loadingDialog.show();
	}
	@Override
	public void onRelocateFinish() {
	}
	@Override
	public void onRelocateFailure(LocationServiceHelper.LocateResult<LocationServiceHelper.RelocateInfo> result) {
		activity.loadingDialog.cancel();
		// isAdding picks the add or update wording. Within each, type 1 uses the sender text,
		// types 2 and 3 use the receiver text, and any other type gets a generic message with
		// "unknown".
		if (activity.isAdding) {
			if (1 == activity.addressType.intValue())
				Toast.makeText(
						activity.mContext,
						activity.getString(
								R.string.common_add_sender_address_failed,
								activity.getString(R.string.resolving_failed)),
						Toast.LENGTH_SHORT).show();
			else if (2 == activity.addressType.intValue()
					|| 3 == activity.addressType.intValue())
				Toast.makeText(
						activity.mContext,
						activity.getString(
								R.string.common_add_receiver_address_failed,
								activity.getString(R.string.resolving_failed)),
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(
						activity.mContext,
						activity.getString(R.string.common_add_address_failed,
								"unknown"), Toast.LENGTH_SHORT).show();
		} else { // 修改地址失败
			if (1 == activity.addressType.intValue())
				Toast.makeText(
						activity.mContext,
						activity.getString(
								R.string.common_update_sender_address_failed,
								activity.getString(R.string.resolving_failed)),
						Toast.LENGTH_SHORT).show();
			else if (2 == activity.addressType.intValue()
					|| 3 == activity.addressType.intValue())
				Toast.makeText(
						activity.mContext,
						activity.getString(
								R.string.common_update_receiver_address_failed,
								activity.getString(R.string.resolving_failed)),
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(
						activity.mContext,
						activity.getString(
								R.string.common_update_address_failed,
								"unknown"), Toast.LENGTH_SHORT).show();
		}
	}
}

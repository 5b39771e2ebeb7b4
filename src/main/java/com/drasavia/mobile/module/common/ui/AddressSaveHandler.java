/*
 * Handles the server reply to saving an address from the add-or-modify screen. A plain success
 * shows a toast and closes that screen with a result code chosen by its delivery tab. A success
 * with an extra code, or a failure, only shows the server's text in a toast and leaves the screen
 * open.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.DistrictInfoBean;

class AddressSaveHandler extends SimpleDialogHttpResponseHandler1 {
	final AddOrModifyAddressActivity activity;
	final DistrictInfoBean districtInfo;
	AddressSaveHandler(AddOrModifyAddressActivity activity, Context ctx, final String requestUrl, final boolean delayToTransparent, final DistrictInfoBean districtInfo) {
		super(ctx, requestUrl, delayToTransparent);
		this.activity = activity;
		this.districtInfo = districtInfo;
	}

	@Override
	public void onSuccess2(int requestCode, String responseString,
			int localEntrance) {
		// The toast text depends on whether a district was passed in: the add text when one was,
		// the modify text when it is null.
		if(this.districtInfo != null){
			Toast.makeText(activity, R.string.add_address_success, Toast.LENGTH_SHORT).show();
		} else{
			Toast.makeText(activity, R.string.modify_address_success, Toast.LENGTH_SHORT).show();
		}
		// The first tab (position 0) returns 1025 to the caller and any other tab returns 1024.
		// The result is set before finish() so that the caller receives it.
		if(activity.deliveryTabWidget.getSelectedTabPosition() == 0){
			activity.setResult(1025);
		} else{
			activity.setResult(1024);
		}
		activity.finish();
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String responseString,
			int extra, int localEntrance) {
		Toast.makeText(activity, responseString, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure2(int requestCode, int errorCode, String responseString,
			Throwable cause, int localEntrance) {
		Toast.makeText(activity, responseString, Toast.LENGTH_SHORT).show();
	}
}

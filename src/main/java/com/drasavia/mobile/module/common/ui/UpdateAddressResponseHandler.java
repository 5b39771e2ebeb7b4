/*
 * Handles the reply to an update-address request from AddressInfoActivity. onRetry cancels the
 * loading dialog opened during relocation. Success shows a sender or receiver message based on the
 * submitted address type, sets result code 101 and finishes. A reply with extra status shows an
 * update-failed toast with the server text.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.AddressInfo;

class UpdateAddressResponseHandler extends SimpleHttpResponseHandler1 {
	final AddressInfoActivity activity;
	final AddressInfo info;

	UpdateAddressResponseHandler(AddressInfoActivity act, Context context,
			AddressInfo addressInfo) {
		super(context);
		this.activity=act;
		this.info=addressInfo;
	}

	@Override
	public void onRetry(int action, int loadingFlag) {
		super.onRetry(action, loadingFlag);
		activity.loadingDialog.cancel();
	}

	@Override
	public void onSuccess2(int action, String result,
			int statusCode) {
		int hintResId = 0;
		if (1 == info.getType())
			hintResId = R.string.common_update_sender_address_succ;
		else if (2 == info.getType()
				|| 3 == info
						.getType())
			hintResId = R.string.common_update_receiver_address_succ;
		Toast.makeText(context, hintResId, Toast.LENGTH_LONG).show();

		activity.setResult(101);
		activity.finish();
	}

	@Override
	public void onFailure2(int action, int statusCode,
			String result, Throwable error, int requestType) {

	}


	@Override
	public void onSuccessWithExtra(int action, String result, int extra,
			int statusCode) {
		String hint = null;
		// The failure text is chosen by the type of the activity's original addressInfo rather
		// than the submitted one. In AddressRelocateCallback, updateAddress is reached only when
		// that field is non-null.
		if (1 == activity.addressInfo.getType())
			hint = activity.getString(
					R.string.common_update_sender_address_failed, result);
		else if (2 == activity.addressInfo.getType()
				|| 3 == activity.addressInfo.getType())
			hint = activity.getString(
					R.string.common_update_receiver_address_failed, result);
		Toast.makeText(context, hint, Toast.LENGTH_LONG).show();
	}
}

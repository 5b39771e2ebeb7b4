/*
 * Handles the reply to a delete-address request, with a progress dialog from its superclass.
 * Success shows a confirmation toast, returns result code 1026 and closes the activity; failures
 * and replies with extra status just toast the server text.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;

class DeleteAddressResponseHandler extends
		SimpleDialogHttpResponseHandler1 {

	final AddOrModifyAddressActivity activity;

	DeleteAddressResponseHandler(AddOrModifyAddressActivity activity, Context context, String dialogMsg,
			boolean indeterminent) {
		super(context, dialogMsg, indeterminent);
		this.activity=activity;
		
	}

	@Override
	public void onFailure2(int action, int statusCode,
			String result, Throwable error, int requestType) {
		Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onSuccess2(int action, String result,
			int statusCode) {
		Toast.makeText(activity, R.string.delete_address_success,
				Toast.LENGTH_SHORT).show();
		// The result code is set before finish so the caller receives it in onActivityResult.
		activity.setResult(1026);
		activity.finish();

	}

	@Override
	public void onSuccessWithExtra(int action, String result, int extra,
			int statusCode) {
		Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();

	}
}

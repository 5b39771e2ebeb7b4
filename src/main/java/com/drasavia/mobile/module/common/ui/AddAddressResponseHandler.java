/*
 * Handles the server reply to an add-address request from AddressInfoActivity and decides what to
 * show and where to go next. On success it picks a sender or receiver message from the submitted
 * address type. When the activity's entrance is ExpressBookFragment, it parses the returned
 * address and then either shows a confirm dialog, whose AddressConfirmListener returns to the
 * express book, or returns at once. Other entrances finish with result code 100. Replies with
 * extra status show a failure toast that embeds the server text, and onRetry closes the activity's
 * loading dialog.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.send.ExpressBookFragment;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.utils.DialogUtil;

class AddAddressResponseHandler extends SimpleHttpResponseHandler1 {
	final AddressInfoActivity activity;
	final AddressInfo info;

	AddAddressResponseHandler(AddressInfoActivity act, Context context,
			AddressInfo addressInfo) {
		super(context);
		this.activity = act;
		this.info = addressInfo;
	}

	@Override
	public void onRetry(int action, int loadingFlag) {
		super.onRetry(action, loadingFlag);
		activity.loadingDialog.cancel();
	}

	@Override
	public void onSuccess2(int action, String result, int loadingFlag) {
		// Type 1 selects the sender text and types 2 and 3 select the receiver text; any other
		// type leaves the id at 0.
		int hintResId = 0;
		if (1 == info.getType())
			hintResId = R.string.common_add_sender_address_succ;
		else if (2 == info.getType()
				|| 3 == info
						.getType())
			hintResId = R.string.common_add_receiver_address_succ;

		// The entrance is matched against the fragment's fully qualified class name, ignoring
		// case, so the caller must store exactly that name to reach the express-book branch.
		if (ExpressBookFragment.class.getName().equalsIgnoreCase(activity.entrance)) {
			HttpResult<AddressInfo> hr = new Gson().fromJson(result,
					new AddressInfoResultType(this)
							.getType());
			final AddressInfo addressInfo = hr.getBody();

			// When is_near_logis is false, the user has to acknowledge a detail message that
			// carries the returned description before going back; when it is true, the short toast
			// alone is shown.
			if (!addressInfo.isIs_near_logis()) {
				String succHint = null;
				if (1 == info.getType())
					succHint = activity.getString(
							R.string.common_add_address_succ_detail,
							addressInfo.getDesc());
				else if (2 == info
						.getType()
						|| 3 == info.getType())
					succHint = activity
							.getString(
									R.string.common_add_receiver_address_succ_detail,
									addressInfo.getDesc());
				else
					succHint = "error:: " + addressInfo.getDesc();

				DialogUtil.createOkOnlyDialog(context, succHint, activity.getString(R.string.ok),
						new AddressConfirmListener(this, addressInfo))
						.show();
			} else {
				Toast.makeText(context, hintResId, Toast.LENGTH_LONG).show();
				activity.returnToExpressBook(addressInfo);
			}
		} else {
			Toast.makeText(context, hintResId, Toast.LENGTH_LONG).show();
			// Result code 100 is set before finish so the calling screen receives it.
			activity.setResult(100);
			activity.finish();
		}
	}

	@Override
	public void onSuccessWithExtra(int action, String result, int loadingFlag,
			int statusCode) {
		String hint = null;
		if (1 == info.getType())
			hint = activity.getString(
					R.string.common_add_sender_address_failed, result);
		else if (2 == info.getType() || 3 == info.getType())
			hint = activity.getString(
					R.string.common_add_receiver_address_failed, result);
		Toast.makeText(context, hint, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onFailure2(int action, int loadingFlag, String result,
			Throwable error, int statusCode) {
	}
}

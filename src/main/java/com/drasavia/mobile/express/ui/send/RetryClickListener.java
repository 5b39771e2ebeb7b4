/*
 * Confirming the retry dialog requests the default sender address again. The listener reaches the
 * fragment through the response handler it holds and reuses the fragment's stored locationResult.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.utils.DialogUtil;

/**
 * "OK" of the "retry loading the default sender info?" dialog: asks for the defaults again with
 * the last location.
 */
class RetryClickListener implements DialogUtil.ActionCallback {
	final LiveExpressFragment.ExpressResponseHandler holder;

	RetryClickListener(LiveExpressFragment.ExpressResponseHandler handler) {
		this.holder = handler;
	}

	@Override
	public void onAction() {
		holder.fragment.requestDefaultAddr(holder.fragment.locationResult);
	}
}

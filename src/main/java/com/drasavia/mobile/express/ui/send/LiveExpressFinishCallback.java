/*
 * ActionCallback that finishes the activity hosting the fragment held by the given
 * LiveExpressFragment response handler.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.mobile.utils.DialogUtil;

class LiveExpressFinishCallback implements DialogUtil.ActionCallback {
	final LiveExpressFragment.ExpressResponseHandler parentListener;

	LiveExpressFinishCallback(final LiveExpressFragment.ExpressResponseHandler parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onAction() {
		parentListener.fragment.getActivity().finish();
	}
}

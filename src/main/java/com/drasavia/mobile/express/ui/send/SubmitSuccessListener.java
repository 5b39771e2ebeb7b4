/*
 * Once the success dialog is confirmed, opens the sent-express search screen on its live tab. It
 * is started for a result through the host activity so SendExpressActivity can react.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Intent;

import com.drasavia.mobile.utils.DialogUtil;

/**
 * "OK" of the submit success dialog: opens the sent-express search on its live tab.
 */
class SubmitSuccessListener implements DialogUtil.ActionCallback {
	/**
	 * Supplies both the context for the intent and the host activity that starts it.
	 */
	final LiveExpressFragment fragment;

	SubmitSuccessListener(LiveExpressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAction() {
		Intent intent = new Intent(fragment.context, SendedExpressSerachActivity.class);// 跳转已寄查询
		// "pos" 1 is the live tab of SendedExpressSerachActivity.
		intent.putExtra("pos", 1);
		// Started through the host activity, so the result goes to the activity's
		// onActivityResult. SendExpressActivity finishes itself on any result for this code.
		fragment.getActivity().startActivityForResult(intent,
				SendExpressActivity.GO_TO_EXPRESS_SEARCH_PAGE_FROM_LIVE);
	}
}

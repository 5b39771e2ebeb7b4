/*
 * Action callback that opens SendedExpressSerachActivity through the hosting activity, so the
 * result reaches that activity under the standard request code; with no "pos" extra the first tab
 * shows.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Intent;

import com.drasavia.mobile.utils.DialogUtil;

class OpenSendedSearchListener implements DialogUtil.ActionCallback {
	final StandardExpressFragment fragment;

	OpenSendedSearchListener(final StandardExpressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAction() {
		Intent intent = new Intent(fragment.context,
				SendedExpressSerachActivity.class);// 跳转已寄查询

		fragment.getActivity().startActivityForResult(intent,
				SendExpressActivity.GO_TO_EXPRESS_SEARCH_PAGE_FROM_STANDARD);
	}
}

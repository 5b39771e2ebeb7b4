/*
 * Drives the netHelper page states of ExpressOrderInfoFragment from the order detail request.
 * While the request runs it shows the loading page. It then shows one of four outcomes: the
 * content, an empty-details prompt, the server's message, or the network error page. On success
 * the parsed body is stored in fragment.orderInfo before showOrderDetail is called.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.ExpressOrderInfoBean;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;

/**
 * Handles the order detail reply (request 70162) for ExpressOrderInfoFragment: the loading page
 * while it runs, then the details, the server's message, or the error page with retry.
 */
class OrderDetailCallback extends SimpleHttpResponseHandler1 {
	final ExpressOrderInfoFragment fragment;

	OrderDetailCallback(ExpressOrderInfoFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onProgress(int requestCode, int requestType) {
		fragment.netHelper.showLoading();
	}

	/**
	 * Only code 0 arrives here. A reply without a body shows the "details empty" page.
	 */
	@Override
	public void onSuccess2(int requestCode, String content, int requestType) {
		// A fresh Gson with an anonymous TypeToken keeps the generic body type, so getBody returns
		// an ExpressOrderInfoBean rather than a generic map.
		HttpResult<ExpressOrderInfoBean> result = new Gson().fromJson(content,
				new TypeToken<HttpResult<ExpressOrderInfoBean>>() {
				}.getType());
		if (result == null || result.getBody() == null) {
			fragment.netHelper.showPromptText(R.string.common_express_order_detail_null);
			return;
		}
		// orderInfo is assigned before showOrderDetail runs, and the content page is revealed
		// last.
		fragment.orderInfo = result.getBody();
		fragment.showOrderDetail();
		fragment.netHelper.showContent();
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String msg, int code, int requestType) {
		fragment.netHelper.showServerError(msg);
	}

	@Override
	public void onFailure2(int requestCode, int errorCode, String errorMsg, Throwable throwable, int requestType) {
		fragment.netHelper.showLoadingException(errorCode);
	}
}

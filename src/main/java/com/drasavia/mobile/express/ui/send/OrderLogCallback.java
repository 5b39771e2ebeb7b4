/*
 * Feeds the status timeline of ExpressOrderStatusFragment from the order log request. On success
 * it parses the envelope, stores the whole bean in statusInfo and hands its list to the adapter. A
 * null body or an empty list shows the empty-list prompt. A non-zero code goes to the server-error
 * page of netHelper, and a network failure to its loading-exception page.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.ExpressOrderStatusInfoBean;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;

/**
 * Handles the order status log reply (request 70161) for ExpressOrderStatusFragment: fills the
 * timeline, or shows the empty prompt, the server's message or the error page with retry. Every
 * outcome ends a pull-to-refresh.
 */
class OrderLogCallback extends SimpleHttpResponseHandler1 {
	final ExpressOrderStatusFragment fragment;

	OrderLogCallback(ExpressOrderStatusFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	/**
	 * The loading page covers the list only while it is still empty, so a pull-to-refresh keeps
	 * the rows on screen.
	 */
	@Override
	public void onProgress(int requestCode, int requestType) {
		if (fragment.adapter.getCount() <= 0) {
			fragment.netHelper.showLoading();
		}
	}

	@Override
	public void onRetry(int requestCode, int requestType) {
		// Only onRetry touches statusList here; it stops the pull-to-refresh header.
		fragment.statusList.stopRefresh();
	}

	/**
	 * Only code 0 arrives here. statusInfo is set before the rows, because the adapter reads it
	 * for row 0.
	 */
	@Override
	public void onSuccess2(int requestCode, String content, int requestType) {
		HttpResult<ExpressOrderStatusInfoBean> result = new Gson().fromJson(content,
				new TypeToken<HttpResult<ExpressOrderStatusInfoBean>>() {
				}.getType());
		// A null result and a null body both become info == null, so either case falls into the
		// empty-list prompt below.
		ExpressOrderStatusInfoBean info = result == null ? null : result.getBody();
		if (info == null || info.getList() == null || info.getList().isEmpty()) {
			// On this path the adapter keeps whatever rows it already had and statusInfo is not
			// replaced.
			fragment.netHelper.showCommonPrompt(R.string.common_list_is_empty);
			return;
		}
		fragment.statusInfo = info;
		fragment.adapter.setList(info.getList());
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

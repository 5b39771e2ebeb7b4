/*
 * Handles replies to the order detail request for ExchangeOrderDetailActivity. The activity's
 * orderDetail also serves as a flag: while it is null nothing has been shown yet, so loading,
 * prompt and error states fill the screen, but once a detail exists each later outcome returns to
 * showing the existing content.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.ExchangeOrderDetailBean;
import com.drasavia.mobile.utils.JsonUtil;

import org.json.JSONException;

class ExchangeOrderDetailResponseHandler extends SimpleHttpResponseHandler1 {

	final ExchangeOrderDetailActivity activity;
	
	ExchangeOrderDetailResponseHandler(ExchangeOrderDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onProgress(int curr, int sum) {
		super.onProgress(curr, sum);
		// Loading is shown only until a first detail arrives, so progress updates never hide
		// content that is already loaded.
		if(activity.orderDetail == null)
			activity.netStateHelper.showLoading();
	}
	@Override
	public void onSuccess2(int requestCode, String responseString, int requestType) {
		try {
			// On a JSONException the assignment never runs, so an earlier orderDetail is kept; if
			// Gson returns null, the previous detail is replaced with null.
			activity.orderDetail = new Gson().fromJson(JsonUtil.parseBody(responseString), ExchangeOrderDetailBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
			if(activity.orderDetail == null)
				activity.netStateHelper.showCommonPrompt(R.string.can_not_get_order_detail);
			else 
				activity.netStateHelper.showContent();
			return;
		}
		if(activity.orderDetail == null)
			activity.netStateHelper.showCommonPrompt(R.string.can_not_get_order_detail);
		else {
			activity.netStateHelper.showContent();
			activity.refreshViews();
		}
	}
	
	@Override
	public void onSuccessWithExtra(int requestCode, String responseString, int code, int requestType) {
		// Server-reported errors show responseString only on the first load.
		if(activity.orderDetail == null)
			activity.netStateHelper.showServerError(responseString);
		else
			activity.netStateHelper.showContent();
	}
	
	@Override
	public void onFailure2(int requestCode, int statusCode, String responseString, Throwable throwable, int requestType) {
		if(activity.orderDetail == null)
			activity.netStateHelper.showLoadingException(statusCode);
		else
			activity.netStateHelper.showContent();
	}
}

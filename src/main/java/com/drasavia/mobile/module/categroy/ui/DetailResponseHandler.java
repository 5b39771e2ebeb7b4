/*
 * Drives the detail fragment's loading view through one picture-and-description request, like the
 * commodity handler but without any cart callback. Progress shows loading. An HttpResult of
 * CommodityPicAndDesInfo with code zero and a non-null body goes to showDetail and then
 * showContent. Every other outcome ends on the empty or error page.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.model.CommodityPicAndDesInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class DetailResponseHandler extends SimpleHttpResponseHandler1 {
	final DetailFragment fragment;

	DetailResponseHandler(DetailFragment detailfragment, Context context) {
		super(context);
		fragment = detailfragment;
	}

	@Override
	public void onProgress(int requestCode, int requestType) {
		super.onProgress(requestCode, requestType);
		fragment.loadingView.showLoading();
	}

	@Override
	public void onRetry(int requestCode, int requestType) {
		super.onRetry(requestCode, requestType);
	}

	@Override
	public void onSuccess2(int requestCode, String responseString, int requestType) {
		Gson gson = new Gson();
		// The token's getType gives Gson the target type. The cast below relies on the body being
		// built as CommodityPicAndDesInfo.
		HttpResult httpresult = (HttpResult) gson.fromJson(responseString, new CommodityPicAndDesTypeToken(this).getType());
		if (httpresult != null) {
			if (httpresult.getCode() == 0) {
				CommodityPicAndDesInfo det = (CommodityPicAndDesInfo) httpresult.getBody();
				if (det != null) {
					fragment.showDetail(det);
					fragment.loadingView.showContent();
					return;
				}
			}
		}
		// Reached for a null result, a non-zero code or a null body.
		fragment.loadingView.showEmpty();
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String responseString, int code, int requestType) {
		// status 55000 shows the empty page instead of the error page
		if (code == 55000) {
			fragment.loadingView.showEmpty("",
					R.drawable.other_area);
		} else {
			fragment.loadingView.showError();
		}
	}

	@Override
	public void onFailure2(int requestCode, int statusCode, String responseString, Throwable throwable, int requestType) {
		// Transport failures show the error page, never the empty one.
		fragment.loadingView.showError();
	}
}

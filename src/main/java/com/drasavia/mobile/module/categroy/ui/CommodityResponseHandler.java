/*
 * Drives the commodity fragment's loading view through one base-info request: loading on progress,
 * content when a detail body arrives, and the empty or error page otherwise. The reply is parsed
 * with Gson into an HttpResult of CommodityBaseInfo via CommodityResultTypeToken, and the body
 * goes to showGoodsInfo. On progress and on both failure paths, the fragment's cart callback
 * receives (true, 0, 0).
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class CommodityResponseHandler extends SimpleHttpResponseHandler1 {
	final CommodityFragment fragment;

	CommodityResponseHandler(CommodityFragment commodityfragment, Context context) {
		super(context);
		fragment = commodityfragment;
	}

	@Override
	public void onProgress(int requestCode, int requestType) {
		super.onProgress(requestCode, requestType);
		fragment.loadingView.showLoading();
		fragment.cartCallback.onCartStateChanged(true, 0, 0);
	}

	@Override
	public void onRetry(int requestCode, int requestType) {
		super.onRetry(requestCode, requestType);
	}

	@Override
	public void onSuccess2(int requestCode, String responseString, int requestType) {
		Gson gson = new Gson();
		// The type token keeps the generic argument, so Gson builds the body as CommodityBaseInfo
		// rather than a generic map. The cast below relies on that.
		HttpResult httpresult = (HttpResult) gson.fromJson(responseString,
				new CommodityResultTypeToken(this).getType());
		// A null result, a non-zero code or a null body all fall through to the empty page. Only a
		// complete result returns early after showContent.
		if (httpresult != null) {
			if (httpresult.getCode() == 0) {
				CommodityBaseInfo detail = (CommodityBaseInfo) httpresult
						.getBody();
				if (detail != null) {
					fragment.showGoodsInfo(detail);
					fragment.loadingView.showContent();
					return;
				}
			}
		}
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
		// This path and onFailure2 both notify the cart callback, so it fires for status-code
		// errors as well as transport errors.
		fragment.cartCallback.onCartStateChanged(true, 0, 0);
	}

	@Override
	public void onFailure2(int requestCode, int statusCode, String responseString, Throwable throwable, int requestType) {
		fragment.loadingView.showError();
		fragment.cartCallback.onCartStateChanged(true, 0, 0);
	}
}

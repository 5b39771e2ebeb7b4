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
	public void onProgress(int i, int j) {
		super.onProgress(i, j);
		fragment.loadingView.showLoading();
		fragment.cartCallback.onCartStateChanged(true, 0, 0);
	}

	@Override
	public void onRetry(int i, int j) {
		super.onRetry(i, j);
	}

	@Override
	public void onSuccess2(int i, String s, int j) {
		Gson gson = new Gson();
		HttpResult httpresult = (HttpResult) gson.fromJson(s,
				new CommodityResultTypeToken(this).getType());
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
	public void onSuccessWithExtra(int i, String s, int j, int k) {
		// status 55000 shows the empty page instead of the error page
		if (j == 55000) {
			fragment.loadingView.showEmpty("",
					R.drawable.other_area);
		} else {
			fragment.loadingView.showError();
		}
		fragment.cartCallback.onCartStateChanged(true, 0, 0);
	}

	@Override
	public void onFailure2(int i, int j, String s, Throwable throwable, int k) {
		fragment.loadingView.showError();
		fragment.cartCallback.onCartStateChanged(true, 0, 0);
	}
}

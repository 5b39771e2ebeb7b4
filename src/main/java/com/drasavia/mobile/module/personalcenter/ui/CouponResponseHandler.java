/*
 * Handles one coupon-page request for CouponActivity and turns the server's JSON envelope into
 * list updates or error states. parseResponse parses the raw text into a MyJsonRootEntity, which
 * the base class hands back as parseResult to onSuccess or onFailure; these cast it and pass it on
 * to handleSuccess or handleFailure. The append flag, fixed for each request, tells showCoupons
 * whether the page extends the list or replaces it, and each successful page advances the
 * activity's shared currentPage.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;

import com.google.gson.Gson;
import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.personalcenter.model.MeCoupons;

import org.apache.http.Header;

class CouponResponseHandler extends JsonResponseHandler {

	final CouponActivity activity;
	final boolean append;
	
	CouponResponseHandler(CouponActivity activity, Activity runningActivity, boolean showDialog, boolean append) {
		super(runningActivity, showDialog);
		this.activity = activity;
		this.append = append;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// The full-screen loading state appears only while the list is empty, so a refresh over
		// existing coupons leaves them visible.
		if(activity.coupons == null || activity.coupons.size() <= 0)
			activity.loadingView.showLoading();
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString, Object parseResult) {
		handleSuccess(statusCode, headers, responseString, (MyJsonResonseStringParser.MyJsonRootEntity) parseResult);
	}

	void handleSuccess(int statusCode, Header[] headers, String responseString, MyJsonResonseStringParser.MyJsonRootEntity result) {
		activity.couponListView.onRefreshComplete();
		// Code 0 means success; 57000 shows a fixed coupon-not-found message without its extra
		// option, and any other code shows the server's msg.
		if (result.code == 0) {
			Gson gson = getGson();
			MeCoupons coupons = gson.fromJson(result.body, new CouponListTypeToken(this).getType());
			// currentPage is advanced before showCoupons runs, so it always names the next page to
			// fetch; e.g. after page 1 arrives it becomes 2 for the next pull-up.
			activity.currentPage++;
			activity.showCoupons(coupons.count,coupons.list,append);
		} else if (result.code == 57000) {
			activity.loadingView.showError("优惠券不存在", 0,false);
		}else{
			activity.loadingView.showError(result.msg, 0);
		}
		activity.couponListView.onRefreshComplete();
	}
	
	@Override
	protected Object parseResponse(String rawJsonData,boolean isFailure) throws Throwable {
		return parseBody(rawJsonData, isFailure);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, String responseString, Object parseResult) {
		handleFailure(statusCode, headers, error, responseString, (MyJsonResonseStringParser.MyJsonRootEntity) parseResult);
	}
	
	/**
	 * The base failure handling runs first; then the generic error view is shown and the pull
	 * indicator is reset, so the list can be pulled again.
	 */
	void handleFailure(int statusCode, Header[] headers, Throwable error, String responseString, MyJsonResonseStringParser.MyJsonRootEntity parseResult) {
		super.onFailure(statusCode, headers, error, responseString, parseResult);
		activity.loadingView.showError();
		activity.couponListView.onRefreshComplete();
	}

	/**
	 * Success and failure bodies go through the same entity parser, and the isFailure flag is not
	 * checked here.
	 */
	protected MyJsonResonseStringParser.MyJsonRootEntity parseBody(String rawJsonData, boolean isFailure) throws Throwable {
		return  MyJsonResonseStringParser.parseEntityLogged(rawJsonData);
	}
}

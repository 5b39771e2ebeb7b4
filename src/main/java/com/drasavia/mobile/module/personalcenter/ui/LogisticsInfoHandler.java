/*
 * Takes the logistics screen through one request. It shows a loading view only while the list is
 * empty, then parses the response body into a LogisticsDetailBean stored on the activity and fills
 * the adapter from its list. Finally it picks content, a prompt, a server error or a loading error
 * for the view. When rows already exist, errors become a toast and the old content stays on
 * screen.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.LogisticsDetailBean;
import com.drasavia.mobile.utils.JsonUtil;

class LogisticsInfoHandler extends SimpleHttpResponseHandler1 {
	
	final ShowLogisticsInfomationActivity activity;
	
	LogisticsInfoHandler(ShowLogisticsInfomationActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onProgress(int request, int result) {
		super.onProgress(request, result);
		// The loading placeholder only covers an empty list; a refresh over existing rows keeps
		// them visible.
		if(activity.adapter.getCount() <= 0) {
			activity.loadingHelper.showLoading();
		}
	}
	
	@Override
	public void onRetry(int retryNo, int request) {
		super.onRetry(retryNo, request);	
		// Ends the pull indicator and allows only pull-down, because pull-up does nothing for this
		// list.
		activity.listView.onRefreshComplete();
		activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}
	
	@Override
	public void onSuccess2(int request, String responseStr, int errorCode) {
		try {
			String body = JsonUtil.parseBody(responseStr);
			Gson gson = new Gson();
			activity.logisticsDetail = gson.fromJson(body, LogisticsDetailBean.class);
		} catch(Exception e) {
			e.printStackTrace();
			if(activity.adapter.getCount() <= 0) {
				activity.loadingHelper.showCommonPrompt(R.string.can_not_get_logistics_information);
			} else {
				activity.loadingHelper.showContent();
			}
			return;
		}
		activity.adapter.setList(activity.logisticsDetail.list, 0);
		// An empty list after loading shows the "cannot get logistics information" prompt instead
		// of a blank list.
		if(activity.adapter.getCount() <= 0) {
			activity.loadingHelper.showCommonPrompt(R.string.can_not_get_logistics_information);
		} else {
			activity.loadingHelper.showContent();
		}
	}
	
	@Override
	public void onSuccessWithExtra(int request, String msg, int errorCode, int resultCode) {
		if(activity.adapter.getCount() <= 0) {
			activity.loadingHelper.showServerError(msg);
		} else {
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			activity.loadingHelper.showContent();
		}
	}
	
	@Override
	public void onFailure2(int request, int statusCode, String msg, Throwable cause, int resultCode) {
		if(activity.adapter.getCount() <= 0) {
			// With nothing on screen, the status code picks the loading-exception view; otherwise
			// the message is only toasted and the content is kept.
			activity.loadingHelper.showLoadingException(statusCode);
		} else {
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			activity.loadingHelper.showContent();
		}
	}
}

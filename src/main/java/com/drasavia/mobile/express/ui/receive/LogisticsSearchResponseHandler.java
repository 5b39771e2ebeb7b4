/*
 * Handles the logistics trace search response for the detail activity, driving its loading view
 * and its pull-to-refresh list. A successful body is unwrapped by JsonUtil.parseBody and parsed by
 * Gson into ExpressSearchInfo through SearchInfoTypeToken. The parsed result selects the error,
 * empty or content state. Every completion callback shown ends the list's refresh indicator, so a
 * pull never stays spinning.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.express.entity.ExpressSearchInfo;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.utils.JsonUtil;

import org.apache.http.Header;
import org.json.JSONException;

class LogisticsSearchResponseHandler extends SimpleHttpResponseHandler1 {
	final ExpressLogisticsDetailActivity activity;

	LogisticsSearchResponseHandler(ExpressLogisticsDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		super.onProgress(bytesWritten, totalSize);
		// 加载物流数据的进度显示,显示加载用的图标
		activity.loadingView.showLoading();
	}

	/**
	 * 访问服务器返回数据成功时调用
	 */
	@Override
	public void onSuccess2(int statusCode, String content, int operateType) {
		try {
			//数据解析
			ExpressSearchInfo info = new Gson().
					fromJson(JsonUtil.parseBody(content), new SearchInfoTypeToken(this).getType());
			// A body that parses to nothing is treated as an error, not as an empty list.
			if (info == null) {
				// 警告,当前没有物流信息
				activity.loadingView.showError();
				activity.logisListView.onRefreshComplete();
			} else {
				// An empty trace list shows the empty state and leaves the previous traces, order
				// and adapter untouched.
				if (info.tarce_list.size() == 0) {
					// 显示物流的动态,没有物流信息,物流ListView下拉刷新结束
					activity.loadingView.showEmpty();
				} else {
					// 显示物流详细信息的ListView
					activity.loadingView.showContent();
					// Traces and order are replaced before the adapter is notified or created, so
					// the list is drawn from the new data.
					activity.traces = info.tarce_list;
					activity.order = info.order;
					// The adapter is created once, on the first non-empty result, and bound to the
					// list; later results reuse it and only signal a data change.
					if(activity.logisticsAdapter !=null){
						activity.logisticsAdapter.notifyDataSetChanged();// 显示数据
					}else{
						activity.logisticsAdapter = activity.new LogisticsInformationAdapter();
						activity.logisListView.setAdapter(activity.logisticsAdapter);
					}
				}
				//结束物流的ListView的刷新
				activity.logisListView.onRefreshComplete();
			}
		} catch (JSONException e) {
			// A JSON error while unwrapping the body ends the same way as a null result: error
			// state and refresh stopped.
			e.printStackTrace();
			activity.loadingView.showError();
			activity.logisListView.onRefreshComplete();
		}
	}

	/**
	 * Any response delivered here, whatever its result code, shows the error state after the
	 * refresh is stopped.
	 */
	@Override
	public void onSuccessWithExtra(int statusCode, String content, int operateType, int resultCode) {
		// 不成功时显示错误,物流ListView刷新完毕
		activity.logisListView.onRefreshComplete();
		activity.loadingView.showError();
	}

	/**
	 * Network-level failure: refresh stopped, then the error state shown.
	 */
	@Override
	public void onFailure2(int statusCode, int operateType, String jsonText, Throwable e, int responseCode) {
		// 网络异常
		activity.logisListView.onRefreshComplete();
		activity.loadingView.showError();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable e) {
		// The base class handles the failure first; here only the refresh indicator is stopped and
		// the loading view is not changed.
		super.onFailure(statusCode, headers, bytes, e);
		activity.logisListView.onRefreshComplete();
	}
}

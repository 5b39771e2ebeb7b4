/*
 * Lists the user's received orders ten at a time in a pull-to-refresh list. loadPage posts a page
 * request under request code 15 to listHandler. Its onSuccess2 appends the parsed orders to bills,
 * advances page, and turns loading more on or off by comparing bills.size() with the count the
 * server reports. The loading view covers the list only while bills is empty, and each response
 * path ends the refresh indicator. Tapping a row opens the detail screen for that order id, and
 * onResult restarts from page 1.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.YiubAdapter;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Receiver;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;

public class ReceivedHistoryActicity extends BaseActivity implements View.OnClickListener, ReceiveExpressActivityNew.ActivityResultListener {
	PullToRefreshListView listView;
	private AloadingView loadingView;
	private Handler uiHandler = new Handler();
	/**
	 * The status value sent with every page request.
	 */
	private static final Integer RECEIVED_STATUS = 2;
	private LinearLayout contentLayout;
	List<Bill> bills;
	/**
	 * The next page to request. A response with code 0 increments this field, so a failed page
	 * is requested again.
	 */
	Integer page = 1;
	private OrderListHandler listHandler;
	/**
	 * Read by the response handler. When true, a successful page replaces the list instead of
	 * extending it.
	 */
	boolean refreshing = false;
	/**
	 * The total order count from the last successful response, compared with bills.size() to
	 * decide whether more pages exist.
	 */
	int totalCount;
	private class OrderListHandler extends SimpleHttpResponseHandler1 {

		public OrderListHandler(Context context, int timeout) {
			super(context, timeout);
		}

		public OrderListHandler(Context context) {
			super(context);
		}

		@Override
		public void onProgress(int transferred, int total) {
			// The loading view appears only while no rows exist, so a refresh over an existing
			// list keeps the rows visible.
			if (bills == null || bills.size() <= 0) {
				loadingView.showLoading();
			}
		}

		@Override
		public void onSuccess2(int requestCode, String content, int statusCode) {
			switch (requestCode) {
			case 15:
				try {
					HttpResult<Receiver> result = Receiver.parse(content);
					// A non-zero code with rows already shown keeps those rows and shows no error.
					if (result!=null && result.getCode() == 0) {
						Receiver receiver = result.getBody();
						List<Bill> list = receiver.order_list;
						totalCount = receiver.count;

						if (bills == null){
							bills = new ArrayList<Bill>();
						}
						if (refreshing) {
							bills.clear();
						}
						bills.addAll(list);
						page++;
						// For example, with a count of 25, pages of 10, 10 and 5 bring bills to 25
						// on the third page, and only pull-from-start stays enabled.
						if (bills.size() >= totalCount) {
							listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						} else {
                            listView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
						if (adapter == null) {
							adapter = new YiubAdapter(mContext, bills);
							listView.setAdapter(adapter);
						} else {
							adapter.notifyDataSetChanged();
						}
	                    // A server count of 0 shows the empty view even after a successful
	                    // response.
	                    if (totalCount == 0) {
	                        loadingView.showEmpty("暂无记录",R.drawable.iv_no_result_icon);
	                    } else {
	                        loadingView.showContent();
	                    }
					} else if (bills == null || bills.size() <= 0) {
						loadingView.showError();
					}
					completeRefresh();
				} catch (Exception e) {
					// Any exception while parsing or binding is logged, and the error view
					// replaces the list only if no rows exist.
					Logger.debug(TAG, "order list parse failed " + e);
					if (bills == null || bills.size() <= 0) {
						loadingView.showError();
					}
					completeRefresh();
				}
				break;
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable error) {
			super.onFailure(statusCode, headers, bytes, error);
			completeRefresh();
		}

		@Override
		public void onFailure2(int requestCode, int statusCode, String content, Throwable error, int responseCode) {
            // Unlike the parse paths, these two show the error view even when rows are already
            // listed.
            loadingView.showError();
			completeRefresh();
		}

		@Override
		public void onSuccessWithExtra(int requestCode, String content, int statusCode, int responseCode) {
            loadingView.showError();
			completeRefresh();
		}
	}

	final void loadPage(int page) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("status", RECEIVED_STATUS.toString());
		params.put("sid", "");
		params.put("psize", "10");
		params.put("page", page+"");
		CommonHttpHelper.postWithHandler(mContext, 15, "https://api.parcel.example/locker/app/order/all/list",
		params, listHandler);
	}

	private YiubAdapter adapter;
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.frag_yiub_express);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.act_express_history);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		listView = (PullToRefreshListView) findViewById(R.id.xListView);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The pull-to-refresh list puts a header row before the data rows, so position 1
				// maps to bills[0].
				final Bill bill = bills.get(position - 1);
				Intent intent = new Intent(mContext, ReceiveExpressDetailActivity.class);
				intent.putExtra("ORDER_ID", bill.id);
				startActivity(intent);
			}
		});
		listView.setOnRefreshListener(new HistoryRefreshListener(this));
        loadingView = (AloadingView)findViewById(R.id.loadingview);
        loadingView.setOnRetryClickListener(new HistoryReloadClickListener(this));
        loadingView.setOnEmptyClickListener(new HistoryRetryClickListener(this));
		// loadPage passes listHandler to the request, so it has to be set before the first page is
		// requested.
		listHandler = new OrderListHandler(mContext);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The first request uses page 1, and page moves to 2 only once that response succeeds.
		loadPage(page);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.header_left_iv:
				finish();
				break;
		}
	}

	private void completeRefresh() {
		// Called on every success and failure path so that the pull indicator never stays
		// spinning.
		listView.onRefreshComplete();
	}

	@Override
	public void onResult(int requestCode, int resultCode, Intent data) {
		Logger.debug(TAG, "changed resultCode " + resultCode);
		// Result code 2 restarts from page 1. bills and adapter must already exist. Once the
		// response succeeds page is 2.
		if (resultCode == 2) {
			bills.clear();
			adapter.notifyDataSetChanged();
			page = 1;
			loadPage(page);
		}
	}
}

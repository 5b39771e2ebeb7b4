/*
 * Shows a pull-to-refresh list of bills, fetched ten at a time from a POST endpoint, and opens a
 * detail screen when a bill is tapped. Every request goes through sgetallbillinfo, which also
 * advances the shared page counter mStart. Replies land in the inner handler, which adds to or
 * replaces mBills depending on isRefresh and updates the adapter and the status page shown by
 * mRequestLoader1. Refresh, retry from the loader and a change notice from the host activity all
 * restart at page 1. initUI must run before onActivityCreated, because the first request needs the
 * handler and loader it builds.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.Receiver;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.express.adapter.YiubAdapter;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.view.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReceivedFragment extends BaseFragment implements XListView.IXListViewListener,
		ReceiveExpressActivity.OrderChangedListener, RequestLoader1.JLBRequestListener {

	private YiubAdapter mYiubAdapter;
	private XListView mListView;
	private List<Bill> mBills;

	private Handler handler = new Handler();
	/**
	 * Next page number to request. It starts at 1 and goes up by one after each request is sent,
	 * so after page n has been requested it holds n+1.
	 */
	private Integer mStart = 1;
	/**
	 * While true, each successful reply clears mBills before adding the new page; it stays true
	 * until onLoadMore sets it back to false.
	 */
	boolean isRefresh = false;
	private LinearLayout requestcontent;
	private RequestLoader1 mRequestLoader1;
	private ReceivedHttpResponseHandler1 mRespHandler;
	private ReceiveExpressActivity expressActivity;
	private static final Integer SATE_RECEIVER = 2;
	/**
	 * Total bill count from the last successful reply, used to decide whether more pages exist.
	 */
	private int count;

	@Override
	public View initUI(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_yiub_express, null);
		mListView = (XListView) view.findViewById(R.id.xListView);
		// Loading more stays off until a reply reports a total of at least ten bills.
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(true);
		mListView.setXListViewListener(this);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The clicked position is reduced by one before indexing mBills, so list position
				// 1 opens the first bill.
				Bill bill = mBills.get(arg2 - 1);
				Intent intent = new Intent(mContext, ReceivedExpressDetailActivity.class);
				intent.putExtra("order_id", bill.id);
				startActivity(intent);
			}
		});
		requestcontent = (LinearLayout) view.findViewById(R.id.requestcontent);
		mRequestLoader1 = new RequestLoader1(mContext, requestcontent, this);
		mRespHandler = new ReceivedHttpResponseHandler1(mContext);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The host must be a ReceiveExpressActivity; registering here lets it call changed on this
		// fragment.
		expressActivity = ((ReceiveExpressActivity) getActivity());
		expressActivity.addListener(this);
		sgetallbillinfo(mStart);
		super.onActivityCreated(savedInstanceState);
	}

	private void sgetallbillinfo(int start) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("status", SATE_RECEIVER.toString());
		params.put("sid", "");
		params.put("psize", "10");
		params.put("page", "" + start);
		HttpHelper1.sendPostRequest(mContext, 15, "http://gateway.example/app/order/all/list", params, mRespHandler);
		// The counter is raised as soon as the request is sent, not when it succeeds, so a failed
		// page still counts as requested.
		mStart++;
	}

	/** 刷新 */
	@Override
	public void onRefresh() {
		mStart = 1;
		isRefresh = true;
		sgetallbillinfo(mStart);
		onLoad();
	}

	/** 加载更多 */
	@Override
	public void onLoadMore() {
		isRefresh = false;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// mStart - 1 is the number of pages already requested. With count 25, this loads
				// page 2 (10 < 25) and page 3 (20 < 25); at mStart 4 the check 30 < 25 fails and
				// the no-more toast is shown instead.
				if ((mStart - 1) * 10 < count) {
					sgetallbillinfo(mStart);
				} else {
					Toast.makeText(mContext, mContext.getResources().getString(R.string.noMoreMsg), Toast.LENGTH_SHORT).show();
				}
				onLoad();
			}
		}, 2000);
	}

	/**
	 * 刷新结束更新界面
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(new Date().toLocaleString());
	}

	private class ReceivedHttpResponseHandler1 extends SimpleHttpResponseHandler1 {

		public ReceivedHttpResponseHandler1(Context context, int action) {
			super(context, action);
		}

		public ReceivedHttpResponseHandler1(Context context) {
			super(context);
		}

		@Override
		public void requestStart(int requestCode, int action) {
			// The full-page loading view appears only while no bills are shown, so a refresh over
			// an existing list keeps the list visible.
			if (mBills == null || mBills.size() <= 0) {
				mRequestLoader1.showLoadingPage();
			}
		}

		@Override
		public void requestSucc(int requestCode, String responseString, int action) {
			switch (requestCode) {
				case 15:
					try {
						HttpResult<Receiver> receiverResult = Receiver.parse(responseString);
						if (receiverResult != null) {
							if (receiverResult.getCode() == 0) {
								Receiver receiver = receiverResult.getBody();
								List<Bill> bills = null;
								bills = receiver.order_list;
								count = receiver.count;
								// With a page size of ten, a total under ten fits on the first
								// page, so pull-to-load is turned off.
								if (count < 10) {
									mListView.setPullLoadEnable(false);
								} else {
									mListView.setPullLoadEnable(true);
								}
								if (mBills == null) {
									mBills = new ArrayList<Bill>();
								}
								if (isRefresh) {
									mBills.clear();
								}
								mBills.addAll(bills);
								// The adapter is created on the first successful reply and bound
								// to mBills; later replies change that same list and only notify
								// the adapter.
								if (mYiubAdapter == null) {
									mYiubAdapter = new YiubAdapter(mContext, mBills);
									mListView.setAdapter(mYiubAdapter);
								} else {
									mYiubAdapter.notifyDataSetChanged();
								}
								// A total of zero shows the no-received-express prompt in place of
								// the list.
								if (count == 0) {
									mRequestLoader1.showCommonPromptPage(R.string.not_receive_express);
								} else {
									mRequestLoader1.showLoadingSuccPage();
								}
							}

						}

					} catch (Exception e) {
						// 解析失败时不做处理
					}
					break;
				default:
					break;
			}
		}

		// 服务器返回错误时显示提示页面
		@Override
		public void requestError(int requestCode, String responseString, int failResponseCode, int action) {
			mRequestLoader1.showServerErrorPage(R.string.server_is_busy_for_exception);
		}

		// 请求异常时显示提示页面
		@Override
		public void requestException(int requestCode, int exceptionCode, String responseString, Throwable throwable, int action) {
			mRequestLoader1.showLoadingException(exceptionCode);
		}
	}

	@Override
	public void reRequest() {
		// Called for a retry from the loader; restarts at page 1 and replaces the current list.
		mStart = 1;
		isRefresh = true;
		sgetallbillinfo(mStart);
	}

	@Override
	public void changed(int requestCode, int resultCode, Intent data) {
		Logger.d(TAG, "changed resultCode " + resultCode);

		// Only result code 2 triggers a reload: the list is emptied at once, then page 1 is
		// fetched and added to it, and isRefresh keeps its current value.
		if (resultCode == 2) {
			if (mBills != null) {
				mBills.clear();
			}
			if (mYiubAdapter != null) {
				mYiubAdapter.notifyDataSetChanged();
			}
			mStart = 1;
			sgetallbillinfo(mStart);
		}
	}
}

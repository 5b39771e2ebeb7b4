/*
 * Lists the user's untaken parcels (status 1) ten per page in a pull-to-refresh list and opens a
 * detail screen when a row is tapped. requestOrders posts each page request with code 15 through
 * one shared OrderListResponseHandler. That handler's callbacks switch the loading view between
 * loading, error, empty and content, and they replace or append bills. pageIndex, isRefreshing,
 * bills and totalCount are shared with the refresh, retry and empty listeners, which set them
 * before calling requestOrders. The host activity passes results from the detail screen and from
 * request 10 to onResult, which reloads from page 1.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.DueinAdapter;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Receiver;
import com.drasavia.mobile.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class UnTakeFragment extends BaseFragment implements View.OnClickListener, ReceiveExpressActivityNew.ActivityResultListener {
	/**
	 * Next page to request. It is reset to 1 on reload and, after a successful response with a
	 * non-zero count, set to the page after the one that response carries (page 1 is requested
	 * twice on start, in initUI and onResume).
	 */
	int pageIndex = 1;
	private Handler handler = new Handler();
	int screenWidth, screenHeight;
	/**
	 * 可以保存获取到的单号信息
	 */
	List<Bill> bills;
	/**
	 * Filled in initUI and handed to DueinAdapter when the adapter is first created.
	 */
	DisplayMetrics displayMetrics = new DisplayMetrics();
	/**
	 * Set in onActivityCreated, where this fragment also registers with the host for onResult
	 * callbacks.
	 */
	ReceiveExpressActivityNew activity;
	private DueinAdapter adapter;
	PullToRefreshListView listView;
	/**
	 * 服务器返回的单号总数
	 */
	int totalCount;
	/** 被点击的单号的索引 */
	int clickedPosition;

	private LinearLayout contentLayout;
	private AloadingView loadingView;
	/**
	 * Request code whose reply carries only unpick_count in its body; onSuccess2 handles it
	 * separately from the list.
	 */
	private static final int MSG_UNPICK_COUNT = 4;

	private static final Integer STATUS_UNTAKEN = 1;

	// 标记是否正在刷新中, true-刷新中
	boolean isRefreshing = false;
	private int lastResultCode;
	/**
	 * Created once in initUI and reused for every page request.
	 */
	private CommonHttpResponseHandler1 responseHandler;

	@Override
	public View initUI(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_duein_express, null);
		mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		listView = (PullToRefreshListView) view.findViewById(R.id.xListView);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// The pull-to-refresh list puts a header at the first position, so position 1 maps to
		// bills index 0.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, View view, int position,
					long id) {
				clickedPosition = position - 1;
				Bill bill = bills.get(clickedPosition);

				Intent intent = new Intent(mContext, ReceiveExpressDetailActivity.class);
				intent.putExtra("ORDER_ID", bill.id);
				// Request code 11 pairs with onResult, where result 2 empties the list and reloads
				// it.
				mContext.startActivityForResult(intent, 11);
			};

		});

		listView.setOnRefreshListener(new UnTakeRefreshListener(this));

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		contentLayout = (LinearLayout) view.findViewById(R.id.requestcontent);
		loadingView = (AloadingView) view.findViewById(R.id.loadingview);
		loadingView.setOnRetryClickListener(new UnTakeRetryClickListener(this));

		loadingView.setOnEmptyClickListener(new UnTakeEmptyClickListener(this));

		// This must exist before requestOrders below, which passes it to the helper.
		responseHandler = new OrderListResponseHandler(mContext);

		// First load of page 1; onResume requests page 1 again.
		requestOrders(pageIndex);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		activity = ((ReceiveExpressActivityNew) getActivity());
		activity.addResultListener(this);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume reloads from page 1 in replace mode, so the list is refreshed when the user
		// comes back from the detail screen.
		pageIndex = 1;
		isRefreshing = true;
		requestOrders(pageIndex);
		// This ends the pull animation right after sending, before the reply arrives; the reply
		// handler calls stopRefresh again.
		stopRefresh();
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lb_data_empty:
		case R.id.tv_data_empty:
			requestOrders(1);
			break;
		default:
			break;
		}
	}

	final void requestOrders(int page) {
		Logger.debug(TAG, "UnTakeFragment.sgetallbillinfo:: run...");

		Map<String, String> parameters = new HashMap<String, String>();
		// 状态: 1未取件
		parameters.put("status", STATUS_UNTAKEN.toString());

		// Page size 10: with totalCount 25, pages 1 to 3 bring 10, 10 and 5 items.
		parameters.put("psize", "10");
		parameters.put("page", "" + page);
		
		// 15 为未取件列表的请求码
		CommonHttpHelper.postWithHandler(mContext, 
				15, 
				"http://api.express.example/cabzoo/app/order/all/list", 
				parameters, responseHandler);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Logger.debug(TAG, "UnTakeFragment.setUserVisibleHint:: visible = " + isVisibleToUser);
	}

	/**
	 * An inner class so that its callbacks can update the fragment's views and list fields
	 * directly; replies are told apart by request code.
	 */
	private class OrderListResponseHandler extends SimpleHttpResponseHandler1 {
		public OrderListResponseHandler(Context myContext, int requestcode) {
			super(myContext, requestcode);
		}
		
		public OrderListResponseHandler(Context myContext) {
			super(myContext);
		}

		@Override
		public void onProgress(int requestCode, int progress) {
			switch(requestCode) {
			case 15:
				
				// 如果有数据，刷新的情况是不需要显示loading 界面的
				if(adapter!=null && adapter.getCount()>0) {
					Logger.debug(TAG, "ExpressUntakeHttpResponseHandler1.requestStart."
							+ "REQUEST_SGETALLBILLINFO:: do not need to show loading page... count =  " 
							+ (adapter==null?"null":adapter.getCount()));
					
					return;
				}
				Logger.debug(TAG, "ExpressUntakeHttpResponseHandler1.requestStart.REQUEST_SGETALLBILLINFO:: show loading page...");
				loadingView.showLoading();
				break;
			}
		}

		@Override
		public void onSuccess2(int requestcode, String responseString, int resultcode) {
			switch (requestcode) {
			
			case 15:
				HttpResult<Receiver> hc = Receiver.parse(responseString);
				if (hc != null && hc.getCode() == 0 && hc.getBody() != null) {
					Receiver resp = hc.getBody();
					List<Bill> itemBills = resp.order_list;
					totalCount = resp.count;
					
					// A count of 0 shows the empty state and leaves bills, the adapter and
					// pageIndex untouched.
					if (totalCount == 0) {
						loadingView.showEmpty("暂无记录",R.drawable.iv_no_result_icon );
					} else {
					
						if (bills == null) {
							bills = new ArrayList<Bill>();
						}
						// Replace mode (pull down, resume, retry) clears old rows first; load-more
						// keeps them and appends.
						if (isRefreshing) {
							bills.clear();
						}
						
						bills.addAll(itemBills);
						// For example, 20 loaded of 25 keeps both pull directions, while 25 of 25
						// disables pull-up.
						if (bills.size() >= totalCount) {
							listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						} else {
							listView.setMode(PullToRefreshBase.Mode.BOTH);
						}
						// The first non-empty reply creates the adapter over bills; later replies
						// only notify it of changes.
						if (adapter == null) {
							Logger.debug(TAG, "UnTakeFragment.ExpressUntakeHttpResponseHandler1.requestSucc"
									+ ".REQUEST_SGETALLBILLINFO:: mDueinAdapter is null...");
							adapter = new DueinAdapter(mContext, UnTakeFragment.this, bills, displayMetrics);
							listView.setAdapter(adapter);
						} else {
							Logger.debug(TAG, "UnTakeFragment.ExpressUntakeHttpResponseHandler1.requestSucc"
									+ ".REQUEST_SGETALLBILLINFO:: mDueinAdapter is not null...");
							adapter.notifyDataSetChanged();
						}
						// The next page comes from the server's current_page, so a reply for page
						// 2 sets pageIndex to 3.
						pageIndex = resp.current_page + 1;
						loadingView.showContent();
						// The total count of untaken parcels is also stored as the user's unpicked
						// count.
						UserManager.setUnpickCount(totalCount);
					}
				} else {
					loadingView.showError();
				}
				// This ends the pull animation on both the content and the error outcome of
				// request 15.
				stopRefresh();
				break;
				
			case MSG_UNPICK_COUNT:
				try {
					JSONObject jresponse = new JSONObject(responseString);
					// The unpicked count is updated only when the code is 0; a malformed JSON
					// reply is logged instead of rethrown.
					if (jresponse.optInt("code") == 0) {
						UserManager.setUnpickCount(((JSONObject) jresponse.opt("body")).optInt("unpick_count"));
					}
				} catch (JSONException e) {
					Logger.errorSection(TAG, " " + e);
				}
				break;
			}
		}

		@Override
		public void onSuccessWithExtra(int requestcode, String responseString, int resultcode, int resultcode2){
			switch (requestcode) {
			case 15:
				// Request 15 ending in this callback is treated as an error; the refresh stops for
				// any code.
				loadingView.showError();
				break;
			}
			stopRefresh();
		}

		@Override
		public void onFailure2(int requestcode, int statusCode, String errorString,
				Throwable error, int resultcode) {
			switch (requestcode) {
			case 15:
				// Only the error view is set here; the pull animation is ended in onFailure below.
				loadingView.showError();
				break;
			}
		}
		
		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			// Base handling runs first, and then the pull animation is ended.
			super.onFailure(statusCode, headers, responseBody, error);
			stopRefresh();
		}
	}

	private void stopRefresh() {
		listView.onRefreshComplete();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.debug(TAG, "requestCode " + requestCode + ",resultCode " + resultCode);
		lastResultCode = resultCode;
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResult(int requestCode, int resultCode, Intent data) {
		Logger.debug(TAG, "changed resultCode " + resultCode);
		// The detail screen (11) returned 2: the list is emptied at once and reloaded from page 1.
		if (requestCode == 11 && resultCode == 2) {
			bills.clear();
			adapter.notifyDataSetChanged();
			pageIndex = 1;
			requestOrders(pageIndex);
		} else if (requestCode == 10 && resultCode == 1) {
			pageIndex = 1;
			requestOrders(pageIndex);
		}
	};
}

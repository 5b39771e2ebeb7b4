/*
 * Shows a paged, pull-to-refresh list of send records and opens LiveExpressDetailsActivity for a
 * tapped item. requestPage posts a request for 10 records of a given page, passing request code
 * 200 to listHandler, and then advances pageIndex, so pageIndex names the next page to fetch.
 * Refresh, retry and an OK return from the details screen go back to page 1. Load more is deferred
 * through a Handler to LiveExpressLoadMoreTask, which is given this fragment.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.LiveExpressListAdapter;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.Send;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LiveExpressSearchFragment extends BaseFragment implements
		View.OnClickListener, RequestLoader.ReRequestListener, XListView.IXListViewListener {

	XListView listView;
	RequestLoader loadingHelper;

	LiveExpressListAdapter adapter;
	private LinearLayout contentLayout;

	private CommonHttpResponseHandler1 listHandler;

	/**
	 * Next page to request; it starts at 1 and is advanced by each requestPage call.
	 */
	int pageIndex = 1;

	List<Send.Sendinfo> sendInfoList;

	int itemCount;

	private Handler handler = new Handler();

	boolean refreshing = false;
	/**
	 * Request type sent with each page request so the response handler can identify the reply.
	 */
	private static final int REQUEST_SITE_LIST = 200;

	@Override
	public int getLayoutId() {
		return R.layout.f_sendedexpress_serach;
	}

	@Override
	public void initData() {
		listView = (XListView) findView(R.id.xListView);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is shifted by one to match sendInfoList; e.g. position 1 reads
				// index 0.
				Send.Sendinfo sendInfo = sendInfoList.get(position - 1);

				Intent intent = new Intent(context,
						LiveExpressDetailsActivity.class);
				intent.putExtra("sendinfo", sendInfo);
				// The request code is not checked on return; onActivityResult reloads on any OK
				// result.
				startActivityForResult(intent, 0);
			}
		});
        
		contentLayout = (LinearLayout) findView(R.id.requestcontent);
		
		loadingHelper = new RequestLoader(context, contentLayout, this);
		
		listHandler = new LiveExpressSearchHandler(this, context);
		
		loadCurrentPage();
	}

	private void loadCurrentPage() {
		requestPage(pageIndex);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	final void requestPage(int page) {
		// 不需要向组件请求相应的参数(直接组装好)
		HashMap<String, String> params = new HashMap<String, String>();
		// 还有分页所需的数据组装入
		params.put("psize", "10");
		// 第几页
		params.put("page", "" + page);

		CommonHttpHelper.postWithHandler(context, Integer.valueOf(REQUEST_SITE_LIST),
				"https://api.express-service.example/cabzoo/app/sending2/site_list", params, listHandler);
		// The increment happens after posting rather than on response, so pageIndex moves on even
		// if the request fails; e.g. the first load asks for page 1 and leaves pageIndex at 2.
		pageIndex++;
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		refreshing = true;
		requestPage(pageIndex);
		// stopListRefresh runs right after posting rather than when the reply arrives, so the
		// refresh indicator closes straight away.
		stopListRefresh();
	}

	@Override
	public void onLoadMore() {
		refreshing = false;
		// Load more is deferred by 200 ms to LiveExpressLoadMoreTask, which receives this
		// fragment.
		handler.postDelayed(new LiveExpressLoadMoreTask(this), 200L);
	}

	final void stopListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(new Date().toLocaleString());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// 成功才更新列表
			pageIndex = 1;
			// The old entries are cleared before page 1 is fetched again, so the reload replaces
			// the list instead of appending to it.
			sendInfoList.clear();
			loadCurrentPage();
		}
	}

	/**
	 * Retry entry point for RequestLoader, which was given this fragment as its listener in
	 * initData.
	 */
	@Override
	public void reRequest() {
		// Requests page 1 after resetting pageIndex; requestPage then increments it to 2.
		pageIndex = 1;
		refreshing = true;
		requestPage(pageIndex);
	}
}

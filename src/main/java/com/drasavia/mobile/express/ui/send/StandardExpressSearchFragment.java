/*
 * Paged list of standard sendings, ten per request. requestPage posts the page number and then
 * advances pageIndex, so pageIndex holds the next page to ask for. Refresh and re-request reset it
 * to 1 with isRefreshing set. Load-more clears isRefreshing and defers a LoadNextPageTask by 200
 * ms. Replies go to ExpressSearchResponseHandler, and a RESULT_OK from the details screen clears
 * the list and reloads page 1.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;

import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.StandardExpressListAdapter;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.net.RequestLoader.ReRequestListener;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.library.view.XListView.XListViewListener;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.Send.Sendinfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardExpressSearchFragment extends BaseFragment implements
		OnClickListener, ReRequestListener, XListViewListener {
	private LinearLayout requestContentLayout;

	private static final int FIRST_PAGE = 1;
	// 查询列表
	List<Sendinfo> sendInfoList;

	int pageIndex = FIRST_PAGE;
	private Handler handler = new Handler();
	boolean isRefreshing = false;

	XListView listView;
	StandardExpressListAdapter adapter;
	RequestLoader contentLoader;

	int totalCount;

	CommonHttpResponseHandler1 searchHandler;

	@Override
	public void initData() {
		listView = (XListView) findView(R.id.xListView);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions run one ahead of sendInfoList indices, so the item at position 3
				// is sendInfoList.get(2).
				Sendinfo sendinfo = sendInfoList.get(position - 1);

				Intent intent = new Intent(context,
						SendExpressSerachDetailsActivity.class);
				intent.putExtra("sendinfo", sendinfo);
				// Started from the fragment with request code 0, so this fragment's
				// onActivityResult sees the details screen's result.
				startActivityForResult(intent, 0);
			}
		});

		requestContentLayout = (LinearLayout) findView(R.id.requestcontent);
		// The loader gets this fragment as its ReRequestListener, so its retry calls reRequest.
		contentLoader = new RequestLoader(context, requestContentLayout, this);

		searchHandler = new ExpressSearchResponseHandler(this, context);
		// Fetches page 1 on first setup, since pageIndex starts at FIRST_PAGE.
		reloadCurrentPage();
	}

	private void reloadCurrentPage() {
		requestPage(pageIndex);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lb_data_empty:
		case R.id.tv_data_empty:
			reRequest();
			break;

		default:
			break;
		}
	}

	@Override
	public int getLayoutId() {

		return R.layout.f_sendedexpress_serach;
	}

	final void requestPage(int page) {
		Map<String, String> params = new HashMap<String, String>();
		// Example: page 2 posts psize 10 and page 2, after which pageIndex becomes 3.
		params.put("psize", "10");
		params.put("page", "" + page);
		CommonHttpHelper.postWithHandler(context, 1,
				"http://api.sendapp.example/cabzoo/app/sending2/reserve_list",
				params, searchHandler);
		pageIndex += 1;
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		isRefreshing = true;
		requestPage(pageIndex);
		// The pull indicators stop right after the request is posted, without waiting for the
		// reply.
		finishRefresh();
	}

	@Override
	public void onLoadMore() {
		isRefreshing = false;
		// The next page is requested 200 ms later through the fragment's Handler.
		handler.postDelayed(new LoadNextPageTask(this), 200L);
	}

	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// Stamps the refresh time using the device's locale date format.
		listView.setRefreshTime(new Date().toLocaleString());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Resetting to 1 makes reloadCurrentPage fetch page 1 and leaves pageIndex at 2.
		if (resultCode == Activity.RESULT_OK) {
			pageIndex = 1;
			sendInfoList.clear();
			reloadCurrentPage();
		}
	}

	@Override
	public void reRequest() {
		// Same reset as onRefresh, but the pull indicators are left alone; called by the loader
		// retry and by the empty-view ids in onClick.
		pageIndex = FIRST_PAGE;
		isRefreshing = true;
		requestPage(pageIndex);
	}
}

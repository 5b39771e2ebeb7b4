/*
 * Shows a list of express companies and returns the one the user taps to the caller as an activity
 * result. The list comes from a serialized list under "expressList" in the launching intent or,
 * when that is missing, from a POST request. Its response handler passes the JSON to
 * initExpressData, which parses it with Gson and hands it to setUIData. The retry and empty views
 * of the loading layout both call requestData again, reusing the same handler.
 */
package com.drasavia.mobile.express.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.ExpressListAdapter;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.entity.Bill.ExpressInfo;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpressListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	public static final String EXPRESS_LIST = "EXPRESS_LIST";
	public static final String VALUE = "expressinfo";
	ListView mListview;
	List<Bill.ExpressInfo> mData;
	AloadingView loadingLayout;
	ExpressListAdapter mAdapter = new ExpressListAdapter(this);
	/**
	 * One handler instance, built at field initialisation with this activity as both owner and
	 * context, serves every requestData call.
	 */
	CommonHttpResponseHandler1 handler1 = new ExpressListResponseHandler(this, this);

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_common_list);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.express_complist);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		findViewById(R.id.header_left_iv).setOnClickListener(this);
		mListview = (ListView) findViewById(R.id.listview);
		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(this);
		loadingLayout = (AloadingView) findViewById(R.id.loadingview);
		loadingLayout.setOnRetryClickListener(new ExpressListRetryListener(this));
		loadingLayout.setOnEmptyClickListener(new ExpressListEmptyListener(this));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// A missing bundle or a null extra falls back to the network request rather than
			// showing an empty list.
			List<Bill.ExpressInfo> data = (List<ExpressInfo>) bundle.getSerializable("expressList");
			if (data != null) {
				setUIData(data);
			} else {
				requestData();
			}
		} else {
			requestData();
		}
	}

	final void initExpressData(String json) {
		Logger.errorSection("expresslist", json);
		// The type token keeps the generic HttpResult<ArrayList<ExpressInfo>> type, so Gson builds
		// ExpressInfo objects instead of generic maps.
		HttpResult<ArrayList<ExpressInfo>> result = new Gson().fromJson(json, new ExpressListTypeToken(this).getType());
		// A null parse result, a non-zero code or a missing body returns here without changing the
		// loading view.
		if (result == null || result.getCode() != 0 || result.getBody() == null) {
			return;
		}
		setUIData((List<Bill.ExpressInfo>) result.getBody());
	}

	private void setUIData(List<Bill.ExpressInfo> resultExpressInfos) {
		if (resultExpressInfos != null) {
			// An empty list shows the empty view and leaves mData and the adapter as they were; a
			// null list changes nothing at all.
			if (resultExpressInfos.size() == 0) {
				loadingLayout.showEmpty();
			} else {
				loadingLayout.showContent();
				mData = resultExpressInfos;
				mAdapter.setList(mData);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes mData, the list last passed to the adapter, which setUIData sets only
		// when a non-empty list arrives.
		ExpressInfo info = mData.get(position);
		Logger.errorSection(TAG, info.toString());
		// The chosen company goes back under VALUE, and SearchActivityNew reads it in
		// onActivityResult for request code 1.
		Intent data = new Intent().putExtra(VALUE, info);
		this.setResult(RESULT_OK, data);
		this.finish();
	}

	final void requestData() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The params map is empty, and 70005 is the request id that the handler callbacks receive.
		CommonHttpHelper.postWithHandler(mContext, 70005, "http://api.parcel-lockers.example/lockers/app/express/getlist", params, handler1);
	}

}

/*
 * Lists logistics staff near the user's location. Each onStart starts the shared
 * LocationServiceHelper with a LocateDetailReceiver. A successful fix is kept in locateDetail and
 * passed to getUnpickCount, which posts the first geo result's coordinates, plus the user's garden
 * id when there is one, to the logistics search endpoint. handler1 turns the JSON reply into Logis
 * entries and shows either the list or a nothing-nearby prompt through RequestLoader1, and
 * reRequest repeats the query from the stored fix.
 */
package com.drasavia.mobile.express.ui.findjlb;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.LogisAdapter;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.Logis;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.entity.RequestLoader1.JLBRequestListener;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.LocationServiceHelper;
import com.drasavia.mobile.common.util.LocationServiceHelper.GeoSearchResult;
import com.drasavia.mobile.common.util.LocationServiceHelper.LocateInfo;
import com.drasavia.mobile.common.util.LocationServiceHelper.OnLocateListener;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流员信息
 */
public class FindJlblLogisticsActivity extends BaseActivity implements OnClickListener, JLBRequestListener{
	private RequestLoader1 mRequestLoader1;

	private ListView listview;
	private List<Logis>  list = new ArrayList<>();
	private LogisAdapter  adapter;
	/**
	 * This instance comes from getInstance and is released in onDestroy.
	 */
	private LocationServiceHelper locateServiceHelper;
	private LocateDetailReceiver locateListener;
	/**
	 * Holds the last successful fix; it stays null until onLocateSucc runs, and reRequest checks
	 * it before querying again.
	 */
	public GeoSearchResult<LocateInfo> locateDetail;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_find_jlb_logistics);
		HeaderHelper.setTitle(this,R.id.header_middle_title,R.string.findjlb);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		listview = (ListView) findViewById(R.id.listview);
		locateServiceHelper = LocationServiceHelper.getInstance();
		mRequestLoader1 = new RequestLoader1(mContext,findViewById(R.id.requestcontent),this);
		Logger.d(TAG, "FindJlblLogisticsActivity.initUI:: LocationServiceHelper.addLocater:: run...");
		locateListener = new LocateDetailReceiver();
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		}
	}

	private void getUnpickCount(GeoSearchResult<LocateInfo> locateDetail) {
		UserInfo info = UserUtils.getUserInfo();
		Map<String, String> params = new HashMap<String, String>();
		// Only the first geo result is used, so the result list must hold at least one entry; a
		// null point sends "0" for both coordinates.
		params.put("longitude", locateDetail.getGeoInfos().get(0).getPoint() == null ? "0" :  locateDetail.getGeoInfos().get(0).getPoint().getLongitude()+"");
		params.put("latitude", locateDetail.getGeoInfos().get(0).getPoint() == null ? "0" :locateDetail.getGeoInfos().get(0).getPoint().getLatitude()+"");
		// garden_id is added only when UserUtils returns a user with a garden; otherwise the
		// server gets the coordinates alone.
		if(info != null && info.getGarden() != null){
			params.put("garden_id", info.getGarden().getId()+"");
		}
		HttpHelper1.sendPostRequest(mContext, 70004,
				"http://gateway.lockerhub.example/cabzoo/app/garden/logis/find",  params,
				handler1);
	}

	CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(this){

		@Override
		public void requestStart(int requestCode,int keepNum) {
			mRequestLoader1.showLoadingPage();
		}

		@Override
		public void requestSucc(int requestCode, String responseString,
				int keepNum) {
			Gson gson = new Gson();
			HttpResult<List<Logis>> logisInfoResult = gson.fromJson(responseString, new TypeToken<HttpResult<List<Logis>>>(){}.getType());
			// Only a response code of 0 changes the screen, and each such reply builds a new
			// adapter that replaces the previous list.
			if (logisInfoResult != null && logisInfoResult.getCode() == 0) {
				list = logisInfoResult.getBody();
				if(list != null && list.size() > 0){
					adapter = new LogisAdapter(mContext, list);
					listview.setAdapter(adapter);
					mRequestLoader1.showLoadingSuccPage();
				}
				else if(list == null || list.size() <= 0){
					mRequestLoader1.showCommonPromptPage(R.string.express_no_logises_nearby);
				}
			}
		}

		@Override
		public void requestError(int requestCode, String responseString,
				int failResponseCode,int keepNum) {
			// The raw response text is passed to the error page as its message.
			mRequestLoader1.showServerErrorPage(responseString);
		}

		@Override
		public void requestException(int requestCode,
				int exceptionCode, String responseString, Throwable throwable,int keepNum) {
			mRequestLoader1.showLoadingException(exceptionCode);
		}
	};

	/**** 获取位置消息Receiver *******/
	private class LocateDetailReceiver implements OnLocateListener{

		/**
		 * The receiver's callbacks map onto loader pages: start shows loading, success stores the
		 * fix and runs the query, and failure shows the location error.
		 */
		@Override
		public void onLocateStart() {
			mRequestLoader1.showLoadingPage();
		}

		@Override
		public void onLocateSucc(GeoSearchResult<LocateInfo> locateInfo) {
			locateDetail = locateInfo;
			getUnpickCount(locateDetail);
		}

		@Override
		public void onLocateFailed(GeoSearchResult<LocateInfo> locateInfo) {
			mRequestLoader1.showServerErrorPage(R.string.location_fail);
		}

		@Override
		public void onLocateFinsihed() {

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Location starts again on every onStart, so coming back to the screen locates anew and
		// reloads the list.
		locateServiceHelper.startLocate(locateListener);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Logger.d(TAG, "FindJlblLogisticsActivity.onStop:: run...");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the helper that initUI obtained from getInstance.
		locateServiceHelper.destroy();
	}

	@Override
	public void reRequest() {
		if(locateDetail != null){
			getUnpickCount(locateDetail);
		}
	}

}

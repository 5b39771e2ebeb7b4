/*
 * Lists JlbInfo entries near the device's position in a paged XListView. initData asks
 * LocationUtil for a fix, which arrives in handleMessage as message 1; that stores the coordinates
 * and calls finjlbinfo, which posts them with the radius and current page to the cabinet search
 * endpoint. handler1 then appends each returned page to company_info and advances page. onLoadMore
 * and onRefresh reuse this path, and the static refresh flag tells handleMessage which kind of
 * request started the location lookup. The header's right button opens the city picker.
 */
package com.drasavia.mobile.express.ui.findjlb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.LocationUtil;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.FindJlb;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.JlbInfo;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.entity.RequestLoader1.JLBRequestListener;
import com.drasavia.mobile.common.entity.SimpleLocationInfo;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.ui.ChangeCityActivity;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.express.adapter.FindJlbAdapter;
import com.drasavia.mobile.view.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindJlbActivity extends BaseActivity implements OnClickListener, XListView.IXListViewListener,JLBRequestListener, Callback {

	private XListView mListView;
	private FindJlbAdapter mFindJlbAdapter;
	public static final int LOAD_MORE_REQUEST_CODE = 2;
	public static final int REFRESH_REQUEST_CODE = 3;
	
	private double latitude;
	private double longitude;
	
	
	private RequestLoader1 mRequestLoader1;
	private Handler handler = new Handler(this);
	private String cityName;
	/**
	 * The search radius and page size are sent with every query; page starts at 1 and is raised
	 * after each parsed response.
	 */
	private int circle = 500;
	/**
	 * Because the flag is static, every instance shares it; onRefresh sets it and handleMessage
	 * clears it once the refresh query is sent.
	 */
	public static boolean  refresh = false;
	private int page = 1;
	private int psize  = 10;
	/**
	 * Holds the total reported by the server in the last response; onLoadMore compares it with the
	 * rows already requested.
	 */
	private int count;
	private List<JlbInfo>  company_info;
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_findjlb);
		cityName = PreferenceHelper.readString(mContext, "key_city_name", "");
		HeaderHelper.setTitle(this,R.id.header_middle_title,R.string.findjlb);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setTitle(this,R.id.header_right_tv,cityName);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		HeaderHelper.setClickListener(this, R.id.header_right_iv, this);
		mListView = (XListView) findViewById(R.id.xListView);
		// Both pull gestures start off; requestSucc turns on loading more once the server reports
		// at least 10 results.
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(false);
		mListView.setXListViewListener(this);
		mRequestLoader1 = new RequestLoader1(mContext,findViewById(R.id.requestcontent),this);
	}
	
	
			/**
			 * The requestCode argument is not used in this method; the query is sent under code
			 * 70003, with the coordinates, radius and page as strings.
			 */
			private void finjlbinfo(int requestCode) {
				Map<String, String> params = new HashMap<String, String>();
				params.put("longitude", longitude+"");
				params.put("latitude", latitude+"");
				params.put("circle", circle+"");
				params.put("page", page+"");
				params.put("psize", psize+"");
				HttpHelper1.sendPostRequest(mContext, 70003,
						"http://gateway.lockerhub.example/cabzoo/app/cabinet/find",  params,
						handler1);
			}
	
	CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(this){

		@Override
		public void requestStart(int requestCode,int keepNum) {
			mRequestLoader1.showLoadingPage();
		}

		@Override
		public void requestSucc(int requestCode, String responseString,int keepNum) {
			Gson  gson = new Gson();
			HttpResult<FindJlb> jlbResult  = gson.fromJson(responseString,new TypeToken<HttpResult<FindJlb>>() {}.getType());
			if(jlbResult != null && jlbResult.getBody() != null){
				FindJlb findJlb = jlbResult.getBody();
				count = findJlb.getData_total();
				// 10 matches psize: with fewer results than one page there is nothing more to
				// pull.
				if(count < 10){
					mListView.setPullLoadEnable(false);
				}else {
					mListView.setPullLoadEnable(true);
				}
				ArrayList<JlbInfo> jlbInfos = findJlb.getCompany_info();
				if(company_info == null){
					company_info = new ArrayList<JlbInfo>();
				}
				// Pages are appended, not replaced, and page moves on only after a body is parsed,
				// so a request with no body leaves the same page to ask for again.
				company_info.addAll(jlbInfos);
				page++;
				if(mFindJlbAdapter == null){
					mFindJlbAdapter = new FindJlbAdapter(FindJlbActivity.this, company_info);
					mListView.setAdapter(mFindJlbAdapter);
				}else {
					mFindJlbAdapter.notifyDataSetChanged();
				}
				if(count == 0){
					mRequestLoader1.showCommonPromptPage(R.string.not_untake_express );
				}else {
					mRequestLoader1.showLoadingSuccPage();
				}
			}else {
				// With no body, the empty prompt appears only when nothing was loaded before;
				// otherwise the rows already shown stay on screen.
				if(company_info == null || company_info.size() == 0){
					Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
					mRequestLoader1.showCommonPromptPage(R.string.not_untake_express );
				}else {
					mRequestLoader1.showLoadingSuccPage();
				}
			}
			

		}

		@Override
		public void requestError(int requestCode, String responseString,
				int failResponseCode,int keepNum) {
			mRequestLoader1.showServerErrorPage(R.string.server_is_busy_for_exception);
		}

		@Override
		public void requestException(int requestCode,
				int exceptionCode, String responseString, Throwable throwable,int keepNum) {
			mRequestLoader1.showLoadingException(exceptionCode);
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		case R.id.header_right_iv:
			Intent intent = new Intent(this, ChangeCityActivity.class);
			startActivityForResult(intent, 10019);
		break;
		default:
			break;
		}
	}
	
	@Override
	public void onRefresh() {
		// The flag blocks a second refresh while a location lookup is pending; page goes back to 1
		// so the next query starts from the first page.
		if(!refresh){
			refresh = true;
			page = 1;
			LocationUtil.getLocation(mContext,handler,1);
		}
	}

	@Override
	public void onLoadMore() {
		// Both coordinates still being 0 means no fix has arrived yet, so there is nothing to page
		// through.
		if (latitude == 0 && longitude == 0) {
			return;
		}
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Log.e(TAG,page+"");
				// page is one past the last page fetched, so (page - 1) * psize is the number of
				// rows already requested. With count 25 and psize 10, page 2 gives 10 < 25 and
				// loads, page 3 gives 20 < 25 and loads, and page 4 gives 30, which shows the
				// no-more toast.
				if((page - 1)*psize < count){
					finjlbinfo(LOAD_MORE_REQUEST_CODE);
				}else{
					Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
				}
				onLoad();
			}
		}, 2000);
		
	}

	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(new Date().toLocaleString());
	}


	@Override
	public void initData(Bundle savedInstanceState) {
		LocationUtil.getLocation(mContext,handler,1);
	}


	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// An arg1 of -1 marks GPS as off; the settings screen opens with request code 2, which
			// onActivityResult answers with a toast.
			if(msg.arg1 == -1){//未开启GPS
				Toast.makeText(mContext, R.string.location_no_open_gps, Toast.LENGTH_LONG).show();
				Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivityForResult(i, 2);
				break;
			}
			if(msg.obj != null){
				try {
					SimpleLocationInfo location = (SimpleLocationInfo) msg.obj;
					if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							if(refresh){
								finjlbinfo(REFRESH_REQUEST_CODE);
								refresh = false;
							}else {
								finjlbinfo(LOAD_MORE_REQUEST_CODE);
							}
					}else {
						Messager.showToast(mContext, R.string.location_no_open_net, 1);
					}
				} catch (Exception e) {
					// A msg.obj of another type ends up here through the failed cast and shows the
					// network prompt.
					Messager.showToast(mContext, R.string.location_no_open_net, 1);
					Logger.e(TAG, "error "+e.getLocalizedMessage());
					Logger.e(TAG, "error ", e);
				}
			}
			break;
		}
		return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 2){
			Messager.showToast(mContext, R.string.location_yes_open_gps, 1);
		}
		// Result code 102 is checked whatever the request was; it rereads the saved city name and
		// puts it back in the header.
		switch(resultCode){
		case 102:
			cityName = PreferenceHelper.readString(mContext, "key_city_name", "");
			HeaderHelper.setTitle(this,R.id.header_right_tv,cityName);
			break;
		}
	}


	@Override
	public void reRequest() {
		// Repeats the query for the current page with the last stored coordinates.
		finjlbinfo(LOAD_MORE_REQUEST_CODE);
	}
}

/*
 * Shows a list of gardens fetched from the server and returns the one the user taps to the calling
 * activity. initUI builds the header, the list and the response handler, and initData then reads
 * the preselected garden id from the intent and posts the list request with that handler. A
 * successful, non-empty reply is cached through GradenInfoHelper and handed to the adapter.
 * Tapping a row puts that GardenInfo into the result intent under VALUE and finishes.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.GardenInfo;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.me.adapter.GradenListAdapter;
import com.drasavia.mobile.me.util.GradenInfoHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * -------------------------------功能说明-------------------------------
 * 1. 选择园所
 */
public class GradenListActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	private static final int GET_GARDEN_LIST = 1;
	/**
	 * Result code sent back with the chosen garden; its value 1 equals Activity.RESULT_FIRST_USER.
	 */
	public static final int GRADEN_RESULT = 0X01;
	public static final String VALUE = "gradeninfo" ;
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_common_list);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.graden_list);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		findViewById(R.id.header_left_iv).setOnClickListener(this);
		
		mListview = (ListView) findViewById(R.id.listview);
		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(this);
		
		// The handler is created here, so initUI must run before initData, whose request passes
		// this handler.
		handler1 = new SimpleHttpResponseHandler1(mContext){

			@Override
			public void requestSucc(int requestCode, String responseString,
					int flag) {
				Gson g = new Gson();
				switch (requestCode) {
				case GET_GARDEN_LIST:
					HttpResult<ArrayList<GardenInfo>> schoolInfos = g.fromJson(responseString, new TypeToken<HttpResult<ArrayList<GardenInfo>>>() {}.getType());
				
					if(schoolInfos != null){
						// The list is only replaced when code is 0 and the body has at least one
						// entry; a failed or empty reply leaves whatever was shown before.
						if(schoolInfos.getCode() == 0 && schoolInfos.getBody()!= null && schoolInfos.getBody().size()>0){
							setUIData(schoolInfos.getBody());
						}
					}
					
					break;
				}
			}
			

			// Errors and exceptions are ignored, so the list simply stays as it was.
			@Override
			public void requestError(int requestCode,
					String responseString, int failResponseCode,
					int flag) {
				  
			}

			@Override
			public void requestException(int requestCode, int status,
					String responseString, Throwable e,
					int flag) {
			}
			
		};

	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// Falls back to 1 when the caller passed no gardenId; the value is stored on the adapter.
		int gardenId = getIntent().getIntExtra("gardenId", 1);
		// 默认值
		mAdapter.gardenId = gardenId;
		// 获取园所
		getScholList();

	}
	
	private void getScholList(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("app_pkg", Constans.APP_PKG);
		params.put("garden_type", "13402");
		params.put("version_id", Constans.VERSION_ID);
		params.put("channel_id", Constans.CHANNEL_ID);
		params.put("device", Constans.DEVICE);
		// The reply arrives in handler1.requestSucc under request code GET_GARDEN_LIST.
		HttpHelper1.sendPostRequest(mContext, GET_GARDEN_LIST, "http://gateway.example/cabzoo/app/garden/list", params, handler1);
	}

	
	private void setUIData(List<GardenInfo> list){
		if(list!= null){
			// mData and the adapter share the same list object, so a row position in onItemClick
			// indexes the garden shown in that row.
			mData = list;
			// 存入缓存
			GradenInfoHelper.setGradenInfos(mContext,mData);
			mAdapter.setList(mData);
		}
	}
	
	/**
	 * Built at construction time, before initUI attaches it to the list view.
	 */
	private GradenListAdapter mAdapter = new GradenListAdapter(this);
	private ListView mListview;
	private List<GardenInfo> mData;
	CommonHttpResponseHandler1 handler1;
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
		// mData is assigned in setUIData at the same moment the adapter receives its rows.
		GardenInfo item = mData.get(position);
		Logger.e(TAG, item.toString());
		setResult(GRADEN_RESULT, new Intent().putExtra(VALUE, item));
		finish();
		
	}
}

/*
 * Screen that lists system messages in a pull-to-refresh list. initUI wires the header's back
 * action, the refresh listener and the SystemMsgAdapter. initData and the reRequest callback both
 * start from page 1 through loadPage, which posts the request and hands the reply to
 * SystemMsgHandler.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.HeaderView;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.adapter.SystemMsgAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.constants.AppConstants;

import java.util.HashMap;
import java.util.Map;

public class SystemMsgNewActivity extends BaseActivity implements Handler.Callback,RequestLoader.ReRequestListener {

	PullToRefreshListView listView;
	SystemMsgAdapter adapter;
	AloadingView loadingView;
	private Handler handler=new Handler(this);
	/**
	 * Consumes no messages; returning false lets the Handler's own handleMessage run.
	 */
	@Override
	public boolean handleMessage(Message msg)
	{
		return false;
	}
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_system_msg);
		HeaderView headerView = (HeaderView) findViewById(R.id.hv_headerView);  
		headerView.setTitle(R.string.msg);
		headerView.setLeftImg(R.drawable.common_back_selector);
		headerView.setOnLeftClickListener(new SystemMsgFinishListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.xListView);
		listView.setOnRefreshListener(new SystemMsgRefreshListener(this));
		adapter = new SystemMsgAdapter(mContext);
		listView.setAdapter(adapter);
		
		loadingView = (AloadingView) findViewById(R.id.loadingview);
	}
		

	@Override
	public void initData(Bundle savedInstanceState) {
		loadPage(1);
	}
	
	@Override
	public void reRequest() {
		loadPage(1);
	}
	
	public void loadPage(int page) {
		Map<String, String> map = new HashMap<String, String>();
		// The district id comes from the garden_id preference and is sent as text; it is 0 when
		// that preference was never stored.
		map.put("district_id", PreferenceUtils.getInt(this, "garden_id", 0) + "");
		map.put("pkg_name", AppConstants.PreviousValue);
		map.put("version_code", AppConstants.PendingValue);
		map.put("platform", "android");
		map.put("channel_id", AppConstants.DefaultLimit);
		map.put("device", AppConstants.ResetValue);
		// Each page holds 10 messages, and page is also passed as postWithHandler's second
		// argument next to the parameter map.
		map.put("page", page + "");
		map.put("psize", 10 + "");
		CommonHttpHelper.postWithHandler(mContext, page, "http://api.shop.example/eten/app/notice/list", map,
				new SystemMsgHandler(this,this));
	}
	
    @Override  
    protected void onDestroy() {  
        CommonHttpHelper.init(mContext);
        super.onDestroy();  
    }  
    
	
}

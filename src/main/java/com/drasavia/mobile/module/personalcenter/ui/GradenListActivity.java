/*
 * Lets the user pick a garden from a server list and returns the choice to the caller. initData
 * reads the current "gardenId" (default 1) for highlighting and posts the list request.
 * responseHandler delivers the parsed list to setUIData, which stores it through GardenInfoStore
 * and hands it to the adapter. Tapping a row finishes the screen with result GRADEN_RESULT and the
 * chosen GardenInfo under VALUE.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.personalcenter.dao.GardenInfoStore;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 园区选择
 *
 */
public class GradenListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView mListview;
    /**
     * Null until setUIData receives data. onItemClick indexes it by row position, which lines up
     * because the adapter is given this same list.
     */
    private List<GardenInfo> mData;
    private static final int GET_GARDEN_LIST = 1;
    private GradenListAdapter mAdapter = new GradenListAdapter(this);
    public static final String VALUE = "gradeninfo";
    public static final int GRADEN_RESULT = 1;
    CommonHttpResponseHandler1 responseHandler;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_common_list);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.graden_list);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        findViewById(R.id.header_left_iv).setOnClickListener(this);
        mListview = (ListView) findViewById(R.id.listview);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(this);
        responseHandler = new GardenListResponseHandler(this, mContext);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int id = this.getIntent().getIntExtra("gardenId", 1);
        // Must be set before data arrives; the adapter compares each row's id with it to pick the
        // highlighted row.
        mAdapter.gardenId = id;
        getScholList();
    }

    /**
     * 获取园区列表
     */
    private void getScholList() {
        Map<String, String> param = new HashMap<String, String>();
        // Request fields come from AppConstants, plus a fixed garden_type string.
        param.put("app_pkg", AppConstants.PreviousValue);
        param.put("garden_type", "13402");
        param.put("version_id", AppConstants.PendingValue);
        param.put("channel_id", AppConstants.DefaultLimit);
        param.put("device", AppConstants.ResetValue);
        CommonHttpHelper.postWithHandler(mContext, GET_GARDEN_LIST, "http://api.shop.example/cabzoo/app/garden/list", param,
                responseHandler);
    }

    final void setUIData(List<GardenInfo> mData) {
        // A null result leaves the current list, the adapter and the stored copy untouched.
        if (mData != null) {
            this.mData = mData;
            GardenInfoStore.saveGardenInfo(mContext, this.mData);
            mAdapter.setList(this.mData);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                //点击左边返回按钮
                GradenListActivity.this.finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> view, View arg1, int postion, long itemid) {
        GardenInfo mGardenInfo = mData.get(postion);
        Logger.errorSection(TAG, mGardenInfo.toString());
        // The caller reads the picked garden from the VALUE extra when the result code is
        // GRADEN_RESULT.
        setResult(GRADEN_RESULT, new Intent().putExtra(VALUE, mGardenInfo));
        finish();
    }

}

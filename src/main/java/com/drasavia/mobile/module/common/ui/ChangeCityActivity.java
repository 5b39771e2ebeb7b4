/*
 * City picker. It posts for the city list, which ChangeCityResponseHandler receives, and shows the
 * stored city name at the top. Picking a row saves that city's code and name under "key_city_code"
 * and "key_city_name", sets result 102 and finishes. The back icon also returns 102, so the caller
 * reads the preferences again either way.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.CityInfoAdapteer;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.CityInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeCityActivity extends BaseActivity implements View.OnClickListener {
	ListView cityListView;
	TextView localCityText;
	ArrayList<CityInfo> cityList;
	CityInfoAdapteer cityAdapter;

	private SimpleHttpResponseHandler1 cityListHandler = new ChangeCityResponseHandler(this, this);

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_change_city);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.chooseCity);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		cityListView = (ListView) findViewById(R.id.listview_findjlb);
		localCityText = (TextView) findViewById(R.id.localCity);
		requestCityList();

		// Null when no name is stored, in which case the layout's own text stays.
		String cityName = PreferenceUtils.getString(mContext, "key_city_name");
		if (cityName != null) {
			localCityText.setText(cityName);
		}

		cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// cityList must be filled before a row can be tapped, because it is indexed by the
				// tapped position.
				CityInfo cityInfo = cityList.get(position);
				String cityName = cityInfo.getCity_name();
				String cityCode = cityInfo.getCity_code();

				// Both keys are written before finishing, so the caller reads the new city when
				// this screen returns.
				PreferenceUtils.putString(mContext, "key_city_code", cityCode);
				PreferenceUtils.putString(mContext, "key_city_name", cityName);
				localCityText.setText(cityName);
				setResult(102);
				finish();
			}
		});
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.header_left_iv:
				setResult(102);
				finish();
				break;
		}
	}

	private void requestCityList() {
		HashMap<String, String> params = new HashMap<String, String>();
		String url = "http://api.service.example/uc/scab/city/list";
		// Posts an empty parameter map with request type 20 to cityListHandler.
		CommonHttpHelper.postWithHandler(mContext, 20, url, params, cityListHandler);
	}
}

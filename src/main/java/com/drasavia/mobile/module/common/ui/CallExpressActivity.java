/*
 * Two-tab screen: a ViewPager holds a courier fragment at position 0 and an express-company
 * fragment at position 1, and a radio group with two indicator views marks the active tab.
 * Choosing a radio button calls setTab, which moves the pager and recolours the indicators. The
 * header's right item shows the city name from preferences and opens ChangeCityActivity. When that
 * screen returns result 102, the name is read again from preferences and the header is updated.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.List;

public class CallExpressActivity extends BaseFragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	// viewpager fragments
	private static final int POSITION_COURIER = 0;
	private static final int POSITION_EXPRESS_COMPANY = 1;
	
	private ViewPager callExpressViewPager;
	private View tabIndicatorCourier;
	private View tabIndicatorExpress;

	// tab
	private RadioGroup callExpressRadioGroup;
	
	private String cityCode;
	private String cityName;
	

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_callexpress);
		tabIndicatorCourier = findViewById(R.id.v1);
		tabIndicatorExpress = findViewById(R.id.v2);
		// Both default to empty strings when no city is stored, so the header then shows blank
		// text.
		cityCode = PreferenceUtils.getString(mContext, "key_city_code", "");
		cityName = PreferenceUtils.getString(mContext, "key_city_name", "");
		callExpressViewPager = (ViewPager) findViewById(R.id.jlb_call_express_vp);
		callExpressViewPager.setAdapter(new CallExpressPagerAdapter(
				getSupportFragmentManager(), createFragment()));
		
		// 类别选择
		callExpressRadioGroup = (RadioGroup) findViewById(R.id.jlb_call_express_rg_menu);
		callExpressRadioGroup.setOnCheckedChangeListener(this);
		
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.callExpress);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		HeaderViews.setHeaderText(this, R.id.header_right_iv, cityName);
		HeaderViews.setViewClickListener(this, R.id.header_right_iv, this);
		
		// Starts on the courier tab, so the tab styling matches the pager's first page.
		setTab(0);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		
		
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.jlb_courier_menu_rb:
			setTab(0);
			break;
		case R.id.jlb_express_company_menu_rb:
			setTab(1);
			break;
		}
	}
	
	/**
	 * Moves the pager, then sets the selected state and indicator colours by hand. Any value other
	 * than 0 or 1 still moves the pager but leaves the tab styling unchanged.
	 */
	private void setTab(int currentItem){
		callExpressViewPager.setCurrentItem(currentItem);
		if(currentItem == 0){
			findViewById(R.id.jlb_courier_menu_rb).setSelected(true);
			findViewById(R.id.jlb_express_company_menu_rb).setSelected(false);
			tabIndicatorCourier.setBackgroundResource(R.color.yellow);
			tabIndicatorExpress.setBackgroundResource(R.color.gray_cc);
		}else if(currentItem == 1){
			findViewById(R.id.jlb_courier_menu_rb).setSelected(false);
			findViewById(R.id.jlb_express_company_menu_rb).setSelected(true);
			tabIndicatorCourier.setBackgroundResource(R.color.gray_cc);
			tabIndicatorExpress.setBackgroundResource(R.color.yellow);
		}
	}
	
	/**
	 * The order of the adds sets the pager positions: courier at 0, company at 1.
	 */
	private List<Fragment> createFragment(){
		List<Fragment> fragments = new ArrayList<Fragment>();
		CourierFragment courierFg = new CourierFragment();//上门达人
		ExpressCompanyFragment expressFg = new ExpressCompanyFragment();	//快递公司
		
		fragments.add(courierFg);
		fragments.add(expressFg);
		return fragments;
	}
	
	class CallExpressPagerAdapter extends FragmentPagerAdapter {
		List<Fragment> fragments;

		public CallExpressPagerAdapter(FragmentManager fm,
				List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			// A null list gives a count of zero, so the pager never asks for a position.
			return fragments == null ? null : fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments == null ? 0 : fragments.size();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		case R.id.header_right_iv:
			Intent intent = new Intent(CallExpressActivity.this,ChangeCityActivity.class);
			// ChangeCityActivity returns result 102 both when a city is picked and when its back
			// icon is pressed.
			startActivityForResult(intent, 10018);
			break;
		}
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checks resultCode, not requestCode. The new name is read from preferences, which
		// ChangeCityActivity writes before it returns.
		switch (resultCode) {
		case 102:
			
			cityName = PreferenceUtils.getString(mContext, "key_city_name", "");
			HeaderViews.setHeaderText(this, R.id.header_right_iv, cityName);
			break;
		}
	}
	
	

}

/*
 * Hosts the order list screen: a header with a back action and a ViewPager of five list pages,
 * driven by a tab indicator and an underline indicator. initData stores the tab code requested by
 * the launching intent in orderType. initUI builds the pages and wires the pager. The first
 * onResume after initUI posts OrderStatusTabRunnable, which is handed this activity, onto the
 * pager so that it runs after the pager is set up.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.HeaderView;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends  BaseFragmentActivity{
	public static final String orderTypeKey = "KEY_ORDER_TYPE";
	/**
	 * Used when the launching intent is missing or has no KEY_ORDER_TYPE extra.
	 */
	public static final int DEFAULT_ORDER_TYPE = 0x100;
	public static final int ORDER_TYPE_CODE_257 = 0x101;
	public static final int ORDER_TYPE_CODE_258 = 0x102;
	public static final int ORDER_TYPE_CODE_259 = 0x103;
	public static final int ORDER_TYPE_CODE_260 = 0x104;
	/**
	 * Filled by setupFragments before initUI creates the pager adapter, which is handed this
	 * activity.
	 */
	List<Fragment> fragments;
	ViewPager viewPager;
	public int orderType = DEFAULT_ORDER_TYPE;
	/**
	 * Set in initUI and cleared on the first onResume, so the tab runnable is posted once per
	 * initUI rather than on every return to the screen.
	 */
	private boolean pendingInitialLoad = true;
	Handler handler = new Handler();
	private boolean loaded = false;
	
	@Override
	public void initUI(Bundle savedInstance) {
		setContentView(R.layout.act_myorder);

		setupFragments();
		HeaderView headerView = (HeaderView) findViewById(R.id.hv_myOrderHeader);
		headerView.setOnLeftClickListener(new MyOrderBackClickListener(this));
		headerView.setLeftImg(R.drawable.common_back_nor);
		headerView.setTitle(R.string.my_order);


		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.tpi_indicator);

		indicator.setSelectedTabTextColor(R.color.txt_color_red);
		indicator.setDefaultTabTextColor(R.color.txt_color_black);
		UnderlinePageIndicator underlinePageIndicator = (UnderlinePageIndicator) findViewById(R.id.upi_underLine);
		underlinePageIndicator.setFades(false);
		viewPager = (ViewPager) findViewById(R.id.vp_collectList);
		// A limit of 5 with five pages keeps every page's fragment alive while the user swipes
		// between tabs.
		viewPager.setOffscreenPageLimit(5);
		MyOrderPagerAdapter pagerAdapter = new MyOrderPagerAdapter(this,mContext.getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		indicator.setViewPager(viewPager);
		underlinePageIndicator.setViewPager(viewPager);
		
		
		// The listener goes on the underline indicator, which was bound to the pager after the tab
		// indicator, and it is also handed the tab indicator.
		underlinePageIndicator.setOnPageChangeListener(new OrderPageChangeListener(this, indicator));
		
		pendingInitialLoad = true;

	}

	/**
	 * The first four pages are OrderListFragment instances told their list kind by the int 0 to 3
	 * under orderTypeKey; the fifth is an ExchangeOrderListFragment with no arguments.
	 */
	private void setupFragments() {
		fragments = new ArrayList<Fragment>();
		Fragment fragment1 = new OrderListFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putInt(orderTypeKey, 0);
		fragment1.setArguments(bundle1);
		fragments.add(fragment1);
		Fragment fragment2 = new OrderListFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putInt(orderTypeKey, 1);
		fragment2.setArguments(bundle2);
		fragments.add(fragment2);
		Fragment fragment3 = new OrderListFragment();
		Bundle bundle3 = new Bundle();
		bundle3.putInt(orderTypeKey, 2);
		fragment3.setArguments(bundle3);
		fragments.add(fragment3);
		Fragment fragment4 = new OrderListFragment();
		Bundle bundle4 = new Bundle();
		bundle4.putInt(orderTypeKey, 3);
		fragment4.setArguments(bundle4);
		fragments.add(fragment4);
		Fragment fragment5 = new ExchangeOrderListFragment();
		fragments.add(fragment5);
	}

	@Override
	public void initData(Bundle intentContent) {
		Intent intent = getIntent();
		if (intent == null) {
			 orderType = DEFAULT_ORDER_TYPE;
		}else {
			// Any int the caller put under KEY_ORDER_TYPE is stored as is; for example, 0x102 is
			// stored as 258.
			orderType = intent.getIntExtra(orderTypeKey, DEFAULT_ORDER_TYPE);
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		if (pendingInitialLoad) {
			// The 2 ms delay makes the runnable run after the current resume pass, once the
			// pager's message queue reaches it.
			viewPager.postDelayed(new OrderStatusTabRunnable(this), 2);
			pendingInitialLoad = false;
		}
	}

}

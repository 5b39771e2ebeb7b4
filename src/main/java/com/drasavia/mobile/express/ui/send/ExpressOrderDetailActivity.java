/*
 * Shows one sending order's detail as two swipeable pages, a status page and an info page, chosen
 * through a radio group. initUI inflates the layout, wires the back area and finds the tab views.
 * initData then reads the order id from the launching Intent and installs a pager adapter that
 * builds both fragments with that id. Checking a radio button calls changeTab, which moves the
 * pager and swaps which underline, yellow or gray, shows under each tab. initData uses the pager
 * field that initUI sets, so initUI has to run first.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.HeaderViews;

/**
 * 寄件订单详情
 */
public class ExpressOrderDetailActivity extends BaseFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
	/**
	 * 订单状态
	 */
	private static final int ORDER_STATUS = 0;
	/**
	 * 订单信息
	 */
	private static final int ORDER_INFO = 1;
	
	/**
	 * Order id from the Intent extra, -1 when the extra is absent; the adapter reads it when each
	 * page's fragment is created.
	 */
	private Integer orderID;
	
    public static final String KEY_ORDER_ID = "order_id";
	
	private RadioGroup rg_expressOrderDetail;
	private RadioButton rb_expressOrderStatus,rb_expressOrderInfo;
	private ViewPager jvp_expressOrder;
	private View view_orderStatusLineYellow,view_orderStatusLineGray,view_orderInfoLineYellow,view_orderInfoLineGray;
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_express_order_detail);
		
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.orderDetail);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_nor);
		HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, this);
		
		jvp_expressOrder = (ViewPager) findViewById(R.id.jvp_expressOrder);
		rg_expressOrderDetail = (RadioGroup) findViewById(R.id.rg_expressOrderDetail);
		rg_expressOrderDetail.setOnCheckedChangeListener(this);
		
		rb_expressOrderStatus = (RadioButton) findViewById(R.id.rb_expressOrderStatus);
		rb_expressOrderInfo = (RadioButton) findViewById(R.id.rb_expressOrderInfo);
		view_orderStatusLineYellow = findViewById(R.id.view_orderStatusLineYellow);
		view_orderStatusLineGray = findViewById(R.id.view_orderStatusLineGray);
		view_orderInfoLineYellow = findViewById(R.id.view_orderInfoLineYellow);
		view_orderInfoLineGray = findViewById(R.id.view_orderInfoLineGray);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		// A missing extra gives -1, which is handed unchanged to both fragments and sent by them
		// as order_id.
		orderID = intent.getIntExtra(KEY_ORDER_ID, -1);
		OrderPagerAdapter fAdapter = new OrderPagerAdapter(getSupportFragmentManager());
		jvp_expressOrder.setAdapter(fAdapter);
	}
	
	/**
	 * Maps a tab index to a pager page and underline state: the chosen tab shows its yellow line
	 * and hides its gray one, and the other tab does the reverse. Any index other than the two
	 * constants throws a RuntimeException.
	 */
	private void changeTab(int position){
		if (position == ORDER_STATUS) {
			jvp_expressOrder.setCurrentItem(0);
			view_orderStatusLineYellow.setVisibility(View.VISIBLE);
			view_orderStatusLineGray.setVisibility(View.GONE);
			view_orderInfoLineYellow.setVisibility(View.GONE);
			view_orderInfoLineGray.setVisibility(View.VISIBLE);
			jvp_expressOrder.setCurrentItem(0);
		}else if (position == ORDER_INFO) {
			jvp_expressOrder.setCurrentItem(1);
			view_orderStatusLineYellow.setVisibility(View.GONE);
			view_orderStatusLineGray.setVisibility(View.VISIBLE);
			view_orderInfoLineYellow.setVisibility(View.VISIBLE);
			view_orderInfoLineGray.setVisibility(View.GONE);
			jvp_expressOrder.setCurrentItem(1);
		}else {
			throw new RuntimeException("ExpressOrderDetailActivity.tabChanged:: position[" + position + "] error");
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only the two tab button ids switch tabs; any other checked id is ignored.
		switch (checkedId) {
		case R.id.rb_expressOrderStatus:
			//订单状态
			changeTab(ORDER_STATUS);
			break;
		case R.id.rb_expressOrderInfo:
			//订单信息
			changeTab(ORDER_INFO);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Only the header back area, registered in initUI, reaches this listener and finishes the
		// activity.
		switch (v.getId()) {
		case R.id.ll_header_left_ll:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Supplies exactly two pages. FragmentPagerAdapter calls getItem only when no fragment exists
	 * yet for a page, so orderID is read at that moment, after initData has set it.
	 */
	private class OrderPagerAdapter extends FragmentPagerAdapter{

		public OrderPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			if (0 == position) {
				return new ExpressOrderStatusFragment(ExpressOrderDetailActivity.this.orderID);
			}else if (1 == position) {
				return new ExpressOrderInfoFragment(ExpressOrderDetailActivity.this.orderID);
			}
			// Positions other than 0 and 1 return null; getCount keeps the pager from asking for
			// them.
			return null;
		}

		@Override
		public int getCount() {
			//订单详情界面
			return 2;
		}
		
	}
}

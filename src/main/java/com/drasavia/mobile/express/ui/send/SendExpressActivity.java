/*
 * Screen with two pager pages, a logistics-centre list at position 0 and a booking list at
 * position 1, switched by a radio group that drives setTab. setTab moves the pager and flips the
 * radio states plus two indicator and two content views. Header buttons close the screen or open a
 * web manual. bookSuccess shows the booking list tab and makes its fragment reload.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.ui.WebActivity;
import com.drasavia.mobile.utils.HeaderViews;

public class SendExpressActivity extends BaseFragmentActivity
		implements OnClickListener, OnCheckedChangeListener {
	/**
	 * Distinct request codes for the sent-items search, one for the live page and one for the
	 * standard page.
	 */
	public static final int GO_TO_EXPRESS_SEARCH_PAGE_FROM_LIVE = 0X100;
	public static final int GO_TO_EXPRESS_SEARCH_PAGE_FROM_STANDARD = 0X101;
	/**
	 * Pager positions shared by the adapter and bookSuccess.
	 */
	private static final int POSITION_SUBMIT_BOOK_ORDER = 0;
	private static final int POSITION_BOOK_LIST = 1;
	private ViewPager mainViewPager;
	private RadioGroup mainRadioGroup;
	private View firstTabIndicator;
	private View secondTabIndicator;
	private View secondTabContent;
	private View firstTabContent;
	private ExpressBookPagerAdapter expressBookAdapter;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_sendexpress);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
				R.string.send_site);
		mainViewPager = (ViewPager) findViewById(R.id.jlb_main_vp);
		firstTabIndicator = findViewById(R.id.v1);
		secondTabContent = findViewById(R.id.v2);
		secondTabIndicator = findViewById(R.id.v11);
		firstTabContent = findViewById(R.id.v22);
		mainRadioGroup = (RadioGroup) findViewById(R.id.radiogr);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		// Both header sides route to onClick, keyed by their container ids.
		HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, this);
		HeaderViews.setHeaderTextRes(this, R.id.header_right_tv,
				R.string.express_send_manual);
		HeaderViews.setViewClickListener(this, R.id.ll_header_right_ll, this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Logger.debug(TAG, "SendExpressActivity.initData:: run...");
		// The adapter builds both fragments up front and keeps them; bookSuccess reaches the
		// attached list fragment through instantiateItem.
		expressBookAdapter = new ExpressBookPagerAdapter(
				getSupportFragmentManager());
		mainViewPager.setAdapter(expressBookAdapter);
		mainRadioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_left_ll:
			finish();
			break;
		case R.id.ll_header_right_ll:
			// 提供发件说明，如何发快递
			Intent intent = new Intent(mContext, WebActivity.class);
			// WebActivity receives the page title and address as intent extras.
			intent.putExtra("title", "SEND_EXPRESS_MANUAL");
			intent.putExtra("url",
					"http://api.sendapp.example/cabzoo/app/sending/profile");
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Only 0 and 1 change the tab views; any other position only moves the pager. Each radio
	 * button gets both its selected flag and its checked state.
	 */
	private void setTab(int position) {
		mainViewPager.setCurrentItem(position);
		if (position == 0) {
			findViewById(R.id.rb0).setSelected(true);
			((RadioButton) findViewById(R.id.rb0)).setChecked(true);
			findViewById(R.id.rb1).setSelected(false);
			((RadioButton) findViewById(R.id.rb1)).setChecked(false);
			firstTabIndicator.setVisibility(View.VISIBLE);
			secondTabIndicator.setVisibility(View.GONE);
			secondTabContent.setVisibility(View.GONE);
			firstTabContent.setVisibility(View.VISIBLE);
		} else if (position == 1) {
			findViewById(R.id.rb0).setSelected(false);
			((RadioButton) findViewById(R.id.rb0)).setChecked(false);
			findViewById(R.id.rb1).setSelected(true);
			((RadioButton) findViewById(R.id.rb1)).setChecked(true);
			firstTabIndicator.setVisibility(View.GONE);
			secondTabIndicator.setVisibility(View.VISIBLE);
			secondTabContent.setVisibility(View.VISIBLE);
			firstTabContent.setVisibility(View.GONE);
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb0:
			setTab(0);
			break;
		case R.id.rb1:
			setTab(1);
			break;

		default:
			break;
		}
	}

	/**
	 * getItem hands back the same two instances for positions 0 and 1 and null for any other
	 * position; getCount of 2 limits the pager to those two.
	 */
	class ExpressBookPagerAdapter extends FragmentPagerAdapter {

		private ExpressBookLogisticsCentreListFragment logisticsCentreFragment;
		private ExpressBookListFragment bookListFragment;

		public ExpressBookPagerAdapter(FragmentManager fm) {
			super(fm);
			logisticsCentreFragment = new ExpressBookLogisticsCentreListFragment();
			bookListFragment = new ExpressBookListFragment();
		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment = null;
			switch (position) {
			case POSITION_SUBMIT_BOOK_ORDER:
				fragment = logisticsCentreFragment;
				break;
			case POSITION_BOOK_LIST:
				fragment = bookListFragment;
				break;
			default:
				break;
			}

			return fragment;
		}

		@Override
		public int getCount() {
			return 2;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes this screen when the sent-items search returns under either request code, with or
		// without RESULT_OK.
		if (GO_TO_EXPRESS_SEARCH_PAGE_FROM_LIVE == requestCode
				|| GO_TO_EXPRESS_SEARCH_PAGE_FROM_STANDARD == requestCode) {
			finish();
		}
	}

	/**
	 * Switches to the booking list tab, then fetches that page's fragment and asks it to refresh.
	 */
	public void bookSuccess() {
		setTab(POSITION_BOOK_LIST);
		// instantiateItem runs between startUpdate and finishUpdate. It returns the fragment
		// already attached for position 1, or adds the one from getItem. finishUpdate then commits
		// any pending fragment transaction before refreshList runs.
		expressBookAdapter.startUpdate(mainViewPager);
		ExpressBookListFragment fragment = (ExpressBookListFragment) expressBookAdapter
				.instantiateItem(mainViewPager, POSITION_BOOK_LIST);
		expressBookAdapter.finishUpdate(mainViewPager);
		fragment.refreshList();
	}

}

/*
 * Two-tab search screen, with standard sendings at position 0 and live sendings at position 1,
 * built on the same layout as SendExpressActivity. The pager adapter creates each fragment when
 * the pager first needs it. The radio group calls setTab, which moves the pager and flips the
 * radio and indicator views. The starting tab comes from the "pos" intent extra, defaulting to 0.
 */
package com.drasavia.mobile.express.ui.send;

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
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.utils.HeaderViews;

public class SendedExpressSerachActivity extends BaseFragmentActivity
		implements OnClickListener, OnCheckedChangeListener {
	private static final int POSITION_STANDARD = 0;
	private static final int POSITION_LIVE = 1;
	private ViewPager mainViewPager;
	private RadioButton rb0;
	private RadioButton rb1;
	private View firstTabIndicator;
	private View secondTabIndicator;
	private View secondTabContent;
	private View firstTabContent;
	private RadioGroup mainRadioGroup;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_sendexpress);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
				R.string.sendrserach);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		// Only the left header icon is wired; onClick handles nothing else.
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		mainViewPager = (ViewPager) findViewById(R.id.jlb_main_vp);
		firstTabIndicator = findViewById(R.id.v1);
		secondTabContent = findViewById(R.id.v2);
		secondTabIndicator = findViewById(R.id.v11);
		firstTabContent = findViewById(R.id.v22);
		mainRadioGroup = (RadioGroup) findViewById(R.id.radiogr);
		rb0 = (RadioButton) findViewById(R.id.rb0);
		rb1 = (RadioButton) findViewById(R.id.rb1);
	}

	@Override
	public void initData(Bundle savedInstanceState) {

		SearchPagerAdapter adapter = new SearchPagerAdapter(
				getSupportFragmentManager());
		mainViewPager.setAdapter(adapter);
		mainRadioGroup.setOnCheckedChangeListener(this);
		// A "pos" of 0 or 1 selects that tab; other values leave the tab views as laid out.
		setTab(getIntent().getIntExtra("pos", 0));
	}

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

	/**
	 * getItem builds a new fragment on each call. FragmentPagerAdapter calls it only for positions
	 * without an existing fragment, and positions outside 0 and 1 yield null.
	 */
	class SearchPagerAdapter extends FragmentPagerAdapter {

		public SearchPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment = null;
			switch (position) {
			case POSITION_STANDARD:
				fragment = new StandardExpressSearchFragment();
				break;
			case POSITION_LIVE:
				fragment = new LiveExpressSearchFragment();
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

	/**
	 * Position 0 shows v1 and v22 and hides v11 and v2; position 1 does the reverse. Any other
	 * value only moves the pager.
	 */
	private void setTab(int position) {
		mainViewPager.setCurrentItem(position);
		if (position == 0) {
			findViewById(R.id.rb0).setSelected(true);
			findViewById(R.id.rb1).setSelected(false);
			rb0.setChecked(true);
			rb1.setChecked(false);
			firstTabIndicator.setVisibility(View.VISIBLE);
			secondTabIndicator.setVisibility(View.GONE);
			secondTabContent.setVisibility(View.GONE);
			firstTabContent.setVisibility(View.VISIBLE);
		} else if (position == 1) {
			rb0.setChecked(false);
			rb1.setChecked(true);
			findViewById(R.id.rb0).setSelected(false);
			findViewById(R.id.rb1).setSelected(true);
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
}

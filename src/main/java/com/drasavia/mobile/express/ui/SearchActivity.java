/*
 * Hosts a two-page ViewPager, express search and search history, switched by a radio group under
 * the header. initData attaches the fragment adapter and registers this activity for radio
 * changes. Each change goes through setTab, which moves the pager and sets both buttons' checked
 * and selected state plus the v1/v2 indicator views, so that one tab looks active. The header's
 * left area closes the screen.
 */
package com.drasavia.mobile.express.ui;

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
import android.widget.RelativeLayout;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.BaseFragment;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

public class SearchActivity extends BaseFragmentActivity implements OnCheckedChangeListener, OnClickListener {
	/**
	 * 由直播跳转到搜索页码
	 */
	public static final int GO_TO_EXPRESS_SEARCH_PAGE_FROM_LIVE = 0x100;
	/**
	 * 由标准版跳转到搜索页码
	 */
	public static final int GO_TO_EXPRESS_SEARCH_PAGE_FROM_STANDARD = 0x101;
	
	private ViewPager mainViewPager;
	private RadioGroup mainRadioGroup;
	
	private MainPager expressBookAdapter;
	
	/**
	 * These page indexes are shared by setTab and MainPager.getItem, and they must stay 0 and 1 to
	 * match getCount.
	 */
	private static final int EXPRESS_SEARCH = 0;
	private static final int EXPRESS_HISTORY_LIST = 1;
	/**
	 * setTab shows v1 and v2 one at a time: v1 marks the search tab and v2 marks the history tab.
	 */
	private View v1;
	private View v2;
	private View v11;
	private View v22;
	private RelativeLayout rl_search_content;
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.new_search);
		rl_search_content=(RelativeLayout)findViewById(R.id.rl_search_content);
		
		HeaderHelper.setTitle(this,R.id.header_middle_title,R.string.express_search);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.ll_header_left_ll, this);
		mainViewPager = (ViewPager) findViewById(R.id.jlb_main_vp);
		mainRadioGroup = (RadioGroup) findViewById(R.id.radiogr);
		
		v1 = (View) findViewById(R.id.v1);
		v2 = (View) findViewById(R.id.v2);
		v11 = (View) findViewById(R.id.v11);
		v22 = (View) findViewById(R.id.v22);
		

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		expressBookAdapter = new MainPager(getSupportFragmentManager());
		mainViewPager.setAdapter(expressBookAdapter);
		mainRadioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.ll_header_left_ll:
			finish();
			break;
		}
	}
	
	/**
	 * Any idx other than 0 or 1 only moves the pager and leaves the buttons and indicators as they
	 * were. Calling setChecked(true) on the button that is already checked raises no new change
	 * event, so calling this from onCheckedChanged does not loop back into it.
	 */
	private void setTab(int idx){
		mainViewPager.setCurrentItem(idx);
		if(idx == 0){
			findViewById(R.id.rb_search).setSelected(true);
			((RadioButton)findViewById(R.id.rb_search)).setChecked(true);
			findViewById(R.id.rb_history).setSelected(false);
			((RadioButton)findViewById(R.id.rb_history)).setChecked(false);
			v1.setVisibility(View.VISIBLE);
			v2.setVisibility(View.INVISIBLE);
			
		}else if(idx == 1){
			findViewById(R.id.rb_search).setSelected(false);
			((RadioButton)findViewById(R.id.rb_search)).setChecked(false);
			findViewById(R.id.rb_history).setSelected(true);
			((RadioButton)findViewById(R.id.rb_history)).setChecked(true);
			v1.setVisibility(View.INVISIBLE);
			v2.setVisibility(View.VISIBLE);
		}		
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId){
		case R.id.rb_search:
			setTab(EXPRESS_SEARCH);
			break;
		case R.id.rb_history:
			setTab(EXPRESS_HISTORY_LIST);
			break;
		}
	}
	
	/**
	 * FragmentPagerAdapter calls getItem only when no fragment is stored yet for a position, so
	 * each tab's fragment is created once and then reused from the fragment manager.
	 */
	class MainPager extends FragmentPagerAdapter {

		public MainPager(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment = null;
			switch (position) {
			case EXPRESS_SEARCH:
				fragment = new ExpressSearchFragment();
				break;
			case EXPRESS_HISTORY_LIST:
				fragment = new ExpressHistoryFragment();
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return 2;
		}
	}
}

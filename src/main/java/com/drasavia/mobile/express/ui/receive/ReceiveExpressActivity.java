/*
 * Hosts the parcel pickup screen as a two-page ViewPager: UnTakeFragment at position 0 and
 * ReceivedFragment at position 1. A RadioGroup switches between the pages. Activity results from
 * screens launched here are forwarded to every registered OrderChangedListener before the default
 * handling runs. The system back key returns the untaken page's open status as this activity's
 * result code. The header's right button opens an explanation page in WebActivity.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.ui.WebActivity;
import com.drasavia.mobile.common.util.HeaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 取快递界面
 * get parcel
 */
public class ReceiveExpressActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener,View.OnClickListener{
	private RadioGroup mainRadioGroup;
	private ViewPager mainViewPager;
	/**
	 * Result codes that child screens return. NotFindBoxIsOpenActivity sets RESULT_OPEN_FAIL on
	 * leaving.
	 */
	public static final int RESULT_OPEN_SUCESS 		= 2;
	public static final int RESULT_OPEN_FAIL 		= 3;
	
	private ReceivedFragment receivedFragment;
	private UnTakeFragment unTakeFragment;
	/**
	 * Pager indexes that must match the order in which createFragment adds fragments: untaken
	 * first, received second.
	 */
	private static final int POSITION_EXPRESS 		= 0;
	private static final int POSITION_ME 			= 1;
	private View v1,v2,v11,v22;
	//jump to pay request code
	public static final int PAGE_REQUEST_CODE_PAY = 10;
	//jump to open door request code
	public static final int PAGE_REQUEST_CODE_OPEN = 11;
	//jump to scan request code
	public static final int PAGE_REQUEST_CODE_SCAN = 12;
	/**
	 * Listeners added through addListener and called in order on every activity result. Nothing in
	 * this class removes them.
	 */
	private List<OrderChangedListener> orderChangedListeners = new ArrayList<ReceiveExpressActivity.OrderChangedListener>();

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_receive_express);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.act_collect_express);
		HeaderHelper.setTitle(this, R.id.header_right_tv, R.string.explain);
		HeaderHelper.setClickListener(this, R.id.header_right_tv, this);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		v1= findViewById(R.id.v1);
		v2= findViewById(R.id.v2);
		v11= findViewById(R.id.v11);
		v22= findViewById(R.id.v22);
		mainViewPager = (ViewPager)findViewById(R.id.jlb_main_vp);
		// createFragment also assigns unTakeFragment, which onBackPressed reads later, so this
		// must run before any back press.
		mainViewPager.setAdapter(new MainPager(getSupportFragmentManager(), createFragment()));
		
		mainRadioGroup = (RadioGroup)findViewById(R.id.rg_collect_express);
		mainRadioGroup.setOnCheckedChangeListener(this);
		// Always starts on the untaken page.
		setTab(0);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Resets to the untaken page whenever the activity receives a new intent.
		setTab(0);
	}
	
	@Override
	public void onBackPressed() {
		// The result code comes from the untaken fragment, and leave() sets it before finishing.
		// super.onBackPressed() then runs on an activity that is already finishing.
		leave(unTakeFragment.getOpenStatus());
		super.onBackPressed();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb_duein:
			setTab(POSITION_EXPRESS);
			break;
		case R.id.rb_yiub:
			setTab(POSITION_ME);
			break;
		default:
			break;
		}
		
	}	

	/**
	 * Moves the pager and marks the matching radio button as selected. It also swaps the four
	 * indicator views: v1 and v22 are visible on the first tab, and v11 and v2 on the second. Any
	 * other position only moves the pager.
	 */
	private void setTab(int position){
		mainViewPager.setCurrentItem(position);
		if(position == POSITION_EXPRESS){
			findViewById(R.id.rb_duein).setSelected(true);
			findViewById(R.id.rb_yiub).setSelected(false);
			v1.setVisibility(View.VISIBLE);
			v11.setVisibility(View.GONE);
			v2.setVisibility(View.GONE);
			v22.setVisibility(View.VISIBLE);
		}else if(position == POSITION_ME){
			findViewById(R.id.rb_duein).setSelected(false);
			findViewById(R.id.rb_yiub).setSelected(true);
			v1.setVisibility(View.GONE);
			v11.setVisibility(View.VISIBLE);
			v2.setVisibility(View.VISIBLE);
			v22.setVisibility(View.GONE);
		}
	}
	
	private List<Fragment> createFragment(){
		List<Fragment> fragments = new ArrayList<Fragment>();
		unTakeFragment = new UnTakeFragment();
		fragments.add(unTakeFragment);
		receivedFragment = new ReceivedFragment();
		fragments.add(receivedFragment);
		return fragments;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.d(TAG, "requestCode "+requestCode+",resultCode "+resultCode);
		// Each listener receives the raw request code, result code and data. This lets listeners
		// react to codes such as PAGE_REQUEST_CODE_OPEN (11) together with RESULT_OPEN_FAIL.
		for(OrderChangedListener l : orderChangedListeners){
			l.changed(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	//=============================ActivityUI Method
	public void addListener(OrderChangedListener l){
		orderChangedListeners.add(l);
	}
	
	public void leave(int resultCode){
		// Public so that other code can end this screen with a chosen result code for the caller.
		setResult(resultCode);
		finish();
	}
	//=============================Inner Method
	class MainPager extends FragmentPagerAdapter {

		List<Fragment> mFragments;
		public MainPager(FragmentManager fm,List<Fragment> fragments) {
			super(fm);
			mFragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			// A null list yields no page. getCount then reports zero, so getItem is not asked for
			// any position.
			return mFragments == null?null:mFragments.get(position);
		}

		@Override
		public int getCount() {
			return mFragments == null?0:mFragments.size();
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_right_tv:
			// Opens the explanation page by passing the title and URL to WebActivity as extras.
			Intent it = new Intent(this, WebActivity.class);
			it.putExtra("title", "取快递");
			it.putExtra("url", "http://gateway.lockerapp.example/locker/app/pickup/profile");
			startActivity(it);
			break;
		case R.id.header_left_iv:
			// Unlike the back key, the header arrow finishes without setting a result, so the
			// caller gets the default result.
			finish();
			break;
		default:
			break;
		}
	}
	public static interface OrderChangedListener{
		public void changed(int requestCode,int resultCode,Intent data);
	}
}

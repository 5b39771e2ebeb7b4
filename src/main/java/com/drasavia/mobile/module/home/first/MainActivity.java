/*
 * Hosts the four bottom tabs (home, category, cart, me). initData adds all four fragments to one
 * container once; switchTab then shows the selected one and hides the rest in a fresh transaction,
 * updates the radio buttons and logs an analytics event. currentTab is shared state: clicks,
 * onNewIntent's "tab_index" extra, selectTab and restored state all set it and route through
 * switchTab. Two broadcast receivers are registered in initData and unregistered in onDestroy, and
 * onResume asks CartApi for the cart goods count.
 */
package com.drasavia.mobile.module.home.first;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.NetHelper;
import com.drasavia.mobile.library.view.RedDotView;
import com.drasavia.mobile.module.categroy.ui.CategroyFragment;
import com.drasavia.mobile.module.home.helper.HomeDataRefresher;
import com.drasavia.mobile.module.personalcenter.ui.PersonalcenterFragment;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.module.shoppingcart.ui.ShoppingCartFragment;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.social.ToastUtils;
import com.umeng.socialize.UMShareAPI;

/**
 * 主Activity
 * 
 */
public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
	public static final int TAB_HOME = 0; // 首页
	public static final int TAB_CATEGORY = 1;// 分类
	public static final int TAB_SHOPPING_CART = 2;//购物车
	public static final int TAB_ME = 3;// 我的
	/**
	 * Starts on the home tab; onSaveInstanceState stores it under "index".
	 */
	private int currentTab = TAB_HOME;
	private FrameLayout shoppingCartContainer;
	private RadioButton homeRadio;
	private RadioButton categoryRadio;
	private RadioButton shoppingCartRadio;
	private RadioButton meRadio;
	private Fragment homeFragment;
	private CategroyFragment categoryFragment;
	private Fragment shoppingCartFragment;
	private Fragment meFragment;
	FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
 	RedDotView redDotView; //购物车角标
	/**
	 * Starts at 0, so the first back press always shows the exit toast.
	 */
	private long lastBackPressTime; //上次点击后退的时间
	

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.activity_main);
		
		// The cart tab listens on this container rather than its radio, which is why onClick
		// matches main_fl_shoppingCart.
		shoppingCartContainer = (FrameLayout) findViewById(R.id.main_fl_shoppingCart);
		
		//下方的底部导航
		homeRadio = (RadioButton) findViewById(R.id.main_rb_home);
		categoryRadio = (RadioButton) findViewById(R.id.main_rb_categroy);
		shoppingCartRadio = (RadioButton) findViewById(R.id.main_rb_shoppingCart);
		meRadio = (RadioButton) findViewById(R.id.main_rb_me);
		//购物车小红点
		redDotView = (RedDotView) findViewById(R.id.rl_redDot);
		
		//添加点击事件
		homeRadio.setOnClickListener(this);
		categoryRadio.setOnClickListener(this);
		shoppingCartContainer.setOnClickListener(this);
		meRadio.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		HomeDataRefresher.init(this);
		//添加fragment
		fragmentManager = getSupportFragmentManager();
		// One transaction adds all four fragments. Later switches only hide and show them, so each
		// fragment keeps its views and state across tab changes.
		fragmentTransaction = fragmentManager.beginTransaction();
		//创建fragment
		homeFragment = new HomeFragment();
		categoryFragment = new CategroyFragment();
		shoppingCartFragment = new ShoppingCartFragment(); 
		meFragment = new PersonalcenterFragment();
		//设置四个fragment
		fragmentTransaction.add(R.id.rl_fragment_container, homeFragment);
		fragmentTransaction.add(R.id.rl_fragment_container, categoryFragment);
		fragmentTransaction.add(R.id.rl_fragment_container, shoppingCartFragment);
		fragmentTransaction.add(R.id.rl_fragment_container, meFragment);
		fragmentTransaction.commitAllowingStateLoss();
		// switchTab needs the radios found in initUI and the fragments created just above.
		switchTab(currentTab, null);
		registerDistrictReceiver();
		// Registered here and unregistered in onDestroy, paired with districtReceiver.
		registerReceiver(cartCountReceiver, new IntentFilter("com.drasavia.shoppingcat.count_change"));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without "tab_index" the current tab is kept. The intent is passed on so the category
		// fragment can read its data.
		int tab = intent.getIntExtra("tab_index", currentTab);
		switchTab(tab, intent);
		currentTab = tab;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		syncShoppingCart();
	}

	final void syncShoppingCart(){
		new CartApi().countGoods(this,new CartCountCallback(this,this,false));
	}

	public void selectTab(int tab) {
		currentTab = tab;
		switchTab(tab, null);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("index", currentTab);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restores the tab saved under "index" and shows it before the superclass restores the
		// views.
		currentTab = savedInstanceState.getInt("index");
		switchTab(currentTab, null);
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// An id not listed leaves currentTab as it is, so the current tab is shown again.
		switch (v.getId()) {
		case R.id.main_fl_shoppingCart:
			currentTab = TAB_SHOPPING_CART;
			break;
		case R.id.main_rb_home:
			currentTab = TAB_HOME;
			break;
		case R.id.main_rb_categroy:
			currentTab = TAB_CATEGORY;
			break;
		case R.id.main_rb_me:
			currentTab = TAB_ME;
			break;
		}
		switchTab(currentTab, null);
	}

	/** 切换tab */
	public void switchTab(int tab, Intent intent) {
		// currentTab must be set before hideAllFragments, which reads it to decide what to hide.
		currentTab = tab;
		updateTabChecked(tab);
		// A new transaction is needed each time because the previous one was already committed.
		fragmentTransaction = fragmentManager.beginTransaction();
		hideAllFragments();
		// A tab value outside 0 to 3 shows no fragment, while hideAllFragments has hidden all
		// four.
		switch (tab) {
		// 首页
		case TAB_HOME:
			fragmentTransaction.show(homeFragment);
			AnalyticsHelper.onEvent(mContext, "MAIN_NAV_HOME");
			break;
		// 分类
		case TAB_CATEGORY:
			categoryFragment.setIntentData(intent);
			fragmentTransaction.show(categoryFragment);
			AnalyticsHelper.onEvent(mContext, "MAIN_NAV_CATEGORY");
			break;
		// 购物车
		case TAB_SHOPPING_CART:
			fragmentTransaction.show(shoppingCartFragment);
			AnalyticsHelper.onEvent(mContext, "MAIN_NAV_SHOPPING_CAR");
			break;
		// 我的
		case TAB_ME:
			fragmentTransaction.show(meFragment);
			AnalyticsHelper.onEvent(mContext, "MAIN_NAV_ME");
			break;
		}

		// commitAllowingStateLoss lets a switch after onSaveInstanceState go through instead of
		// throwing IllegalStateException.
		fragmentTransaction.commitAllowingStateLoss();
	}

	/** 更新tab选中状态 */
	public void updateTabChecked(int tab) {
		// Checks exactly one radio and unchecks the other three; an unknown tab leaves all four
		// unchanged.
		switch (tab) {
		case TAB_HOME:
			homeRadio.setChecked(true);
			categoryRadio.setChecked(false);
			shoppingCartRadio.setChecked(false);
			meRadio.setChecked(false);
			break;
		case TAB_CATEGORY:
			categoryRadio.setChecked(true);
			homeRadio.setChecked(false);
			shoppingCartRadio.setChecked(false);
			meRadio.setChecked(false);
			break;
		case TAB_SHOPPING_CART:
			shoppingCartRadio.setChecked(true);
			homeRadio.setChecked(false);
			categoryRadio.setChecked(false);
			meRadio.setChecked(false);
			break;
		case TAB_ME:
			meRadio.setChecked(true);
			homeRadio.setChecked(false);
			categoryRadio.setChecked(false);
			shoppingCartRadio.setChecked(false);
			break;
		}

	}

	/** 隐藏非当前tab的fragment */
	public void hideAllFragments() {
		// Writes into the transaction that switchTab has just begun, so it must not be called when
		// none is open.
		if (homeFragment != null && currentTab != TAB_HOME)// 如果tab不是首页，隐藏首页的fragment
			fragmentTransaction.hide(homeFragment);
		if (categoryFragment != null && currentTab != TAB_CATEGORY)// 如果tab不是分类，隐藏分类的fragment
			fragmentTransaction.hide(categoryFragment);
		if (shoppingCartFragment != null && currentTab != TAB_SHOPPING_CART)// 如果tab不是购物车，隐藏购物车的fragment
			fragmentTransaction.hide(shoppingCartFragment);
		if (meFragment != null && currentTab != TAB_ME)// 如果tab不是我的，隐藏我的的fragment
			fragmentTransaction.hide(meFragment);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is also forwarded to UMShareAPI.
		UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void destory() {
		// Cancels pending network requests tied to this activity's context.
		NetHelper.cancelRequests( mContext );
	}
	

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// A second press within 2000 ms finishes. For example, a press at 10000 ms shows the
		// toast, a press at 11500 ms finishes, and one at 12500 ms would show the toast again.
		if (currentTime - lastBackPressTime > 2000) {
			ToastUtils.makeToast(this, R.string.app_exit, Toast.LENGTH_SHORT).show();
			lastBackPressTime = currentTime;
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
      // Both receivers must have been registered in initData before this runs.
      unregisterReceiver(districtReceiver);
      unregisterReceiver(cartCountReceiver);
      super.onDestroy();
    }
	/**
	 * Receives the four actions added in registerDistrictReceiver.
	 */
	private BroadcastReceiver districtReceiver=new HomeBroadcastReceiver(this);
	/** The cart count that a web page reports. */
	private BroadcastReceiver cartCountReceiver=new CartCountChangeReceiver(this);
	/**
	 * One filter with four actions, so a single receiver instance handles district, cart and
	 * status broadcasts.
	 */
	private void registerDistrictReceiver(){
		IntentFilter filter=new IntentFilter();
		filter.addAction("com.drasavia.mobile.action.DITRICT_CHANGED");
		filter.addAction("com.drasavia.mobile.action.DITRICT_NO_VALID");
		filter.addAction("com.drasavia.mobile.action.SHOPPING_CART_CHANGE");
		filter.addAction("com.drasavia.login.statuschange");
		registerReceiver(districtReceiver, filter);
	}

}

/*
 * Shows the shop's H5 home page in a bridged WebView and adds a drop-down grid for picking a
 * school. init wires the page callbacks, the back-key listener and pull-to-refresh, then loads the
 * home URL. Each page load switches the school selector, the activity's bottom tabs and the header
 * buttons, depending on whether the URL starts with the home URL. The school list is filled in
 * place in mScloollist, which the popup adapter reads. It comes from cached JSON in preferences, a
 * fresh fetch when the cache is over a day old, or a built-in list when offline. Picking a
 * different school rewrites the gid cookie and the saved school, then reloads home.
 */
package com.drasavia.mobile.common.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.NetUtils;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.PromoteCollectPopuAdapter;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.OperType;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.entity.SchoolInfo;
import com.drasavia.mobile.common.listener.OnDelayKeyClickListener;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.net.WebSev;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.JLBCookieManager;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.jsbridge.JsBridgeWebViewClient;
import com.drasavia.mobile.jsbridge.JsBridgeWebViewFragment;
import com.drasavia.mobile.jsbridge.OnJsBridgeKeyListener;
import com.drasavia.mobile.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PromoteCollectFragment
		extends JsBridgeWebViewFragment
		implements AdapterView.OnItemClickListener,
		RequestLoader1.JLBRequestListener{
	private WebSev mWebSev;
	/**
	 * Read only when logged in at init, otherwise it stays 0; updateUser is only called behind a
	 * login check.
	 */
	private int uid;
	private View view;
	private TextView mSelectArea;
	private LinearLayout ll_select_area;
	private OnDelayKeyClickListener onBackPressClickListener;
	/**
	 * One instance shared with the popup adapter, so parse and defaultSchoolList refill it rather
	 * than replace it.
	 */
	private ArrayList<SchoolInfo> mScloollist;
	private PromoteCollectPopuAdapter adapter;
	private PopupWindow mPopupWindow;
	/**
	 * Set on every finished page: false on the home URL, true elsewhere; the key listener reads it
	 * through isInterceptWhenCanNotGoBack.
	 */
	private boolean interceptWhenCanNotGoBack = true;
	private ImageView iv_select_area;
	private SwipeRefreshLayout srl_;
	private RequestLoader1 mRequestLoader;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void init() {
		// refreshHeader attaches this to the header back button on non-home pages; the first-page
		// case does nothing.
		onBackPressClickListener=new OnDelayKeyClickListener(getWebView()) {
			@Override
			public void onBackKeyPressAtFirstPage() {

			}
		};
		mScloollist=new ArrayList<>();
		mWebSev = new WebSev(mContext, PromoteCollectFragment.class.getSimpleName());
		if (UserUtils.isLogin()) {
			uid = PreferenceHelper.readInt(mContext, "key_uid", 0);
		}
		// This fragment is the loader's listener, so a retry from the loader lands in reRequest.
		mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder),this);
		view =findViewById(R.id.header_middle_title);
		ll_select_area= (LinearLayout) findViewById(R.id.ll_select_area);
		mSelectArea= (TextView) findViewById(R.id.tv_select_area);
		iv_select_area= (ImageView) findViewById(R.id.iv_select_area);
		mSelectArea.setText(PreferenceHelper.readString(mContext, "school_name"));
		ll_select_area.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				iv_select_area.setImageResource(R.drawable.iv_arrows_top);
				// Time of the last successful fetch; the default 0 makes a never-fetched list
				// count as stale.
				Long oldTime = PreferenceHelper.readLong(mContext, "get_school_list_time", 0L);
				// No cached JSON: fetch if online, else use the built-in list. Cached but older
				// than 86,400,000 ms: refetch. Otherwise parse the cache. Example: cached 25 hours
				// ago gives 90,000,000 ms, so it refetches.
				if(PreferenceHelper.readString(mContext,"school_list")==null){
					if(NetUtils.isNetworkAvailable(mContext)) {
						getShoolList();
					}else {
						defaultSchoolList();
					}
				}else {
					if (System.currentTimeMillis() - oldTime > 24 * 3600 * 1000) {
						getShoolList();
					} else {
						parse(PreferenceHelper.readString(mContext, "school_list"));
					}
				}
				// Shown at once, before any fetch returns; a later parse notifies the adapter, so
				// the open grid updates.
				showPopUp(v);
			}
		});
		getWebView().setWebViewClient(new JsBridgeWebViewClient((Activity) mContext,getWebView()){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Logger.d("lk_test",getClass().getName()+".shouldOverrideUrlLoading:: cuowuyemian:: url = "+url
						+" pageErrorURL = "+pageErrorURL+" getUrl = "+view.getUrl());
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Logger.d("lk_test",getClass().getName()+".onPageFinished:: intercept the back down press.." +
						" cuowuyemian:: url = "+url + " pageErrorURL = "+pageErrorURL);
				// Stops the spinner after every load, including one started by pull-to-refresh.
				srl_.setRefreshing(false);
				// The header is only adjusted while this fragment is actually on screen;
				// isVisiable is the inherited flag.
				if (isVisible()&& isResumed() && isVisiable) {
					refreshHeader(url);
				}

				// On the home page the history is cleared, so home acts as the WebView's first
				// page.
				if (url.startsWith("http://web.shop.example/optimus/h5/index")) {
					interceptWhenCanNotGoBack=false;
					getWebView().clearHistory();
				}else {
					//拦截最后一页时的back key事件
					interceptWhenCanNotGoBack=true;
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Logger.d("lk_test",getClass().getName()+".onPageStarted:: cuowuyemian:: url = "+url);
				// Only hides the selector here; it is shown again by refreshHeader once the home
				// page finishes.
				if(url.startsWith("http://web.shop.example/optimus/h5/index")){
					if (mContext != null) {
						((MainActivity) mContext).showButtonTab();
					}
				}else{
					if (mContext != null) {
						((MainActivity) mContext).hideButtonTab();
					}
					ll_select_area.setVisibility(View.GONE);
				}
				//隐藏H5返回按钮和关闭按钮
				HeaderHelper.hide(getView(), R.id.ll_header_left_ll);
				HeaderHelper.hide(getView(), R.id.ll_header_right_ll);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Logger.d("lk_test",getClass().getName()+".onReceivedError:: cuowuyemian:: url = "+failingUrl);
			}

			@Override
			protected void setTitle(String title) {
				PromoteCollectFragment.this.setTitle(title);
			}

			@Override
			protected void onLoadingError() {
				// The loader shows its exception view with the fixed code 66002.
				mRequestLoader.showLoadingException(66002);
			}

			@Override
			protected void onLoadingSuccess() {
				mRequestLoader.showLoadingSuccPage();
			}
		});
		getWebView().setOnKeyListener(new OnJsBridgeKeyListener() {
			@Override
			public String interceptHomeURL() {
				//这里设置H5的homeurl
				return "http://web.shop.example/optimus/h5/index";
			}

			@Override
			public boolean isInterceptWhenCanNotGoBack() {
				return interceptWhenCanNotGoBack;
			}
		});
		//显示下拉小圈圈刷新当前页
		srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
		srl_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshCurrentPage();
			}
		});
		loadHomePage();
	}

	@Override
	public void loadHomePage() {
		// Clearing history keeps back navigation from returning to pages from before home was
		// reloaded, for example after a school change.
		if(getWebView()!=null){
			getWebView().clearHistory();
		}
		HttpHelper1.loadUrl(mContext, getWebView(), "http://web.shop.example/optimus/h5/index");
	}

	@Override
	public int getContentView() {
		return R.layout.act_common_web;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes a popup that may still be showing when the fragment goes away.
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected int getWebViewHolderID() {
		return R.id.bwv_webContainer;
	}

	@Override
	protected Map<String, BridgeHandler> getBridgeHandlers() {
		return null;
	}

	@Override
	public void setTitle(String title) {
		// view is the header title; the title is written only if it really is a TextView.
		if (view != null && view instanceof TextView) {
			((TextView) view).setText(title);
		}
	}

	private void showPopUp(View v) {
		// A new popup and grid are inflated on every click; only the adapter is reused, and it
		// stays bound to mScloollist.
		View view = View.inflate(getActivity(), R.layout.common_web_popupwindow, null);
		GridView gv_select_area = (GridView) view.findViewById(R.id.gv_select_area);
		if (adapter == null) {
			adapter = new PromoteCollectPopuAdapter(mContext, mScloollist);
		} else {
			adapter.notifyDataSetChanged();
		}
		gv_select_area.setAdapter(adapter);
		gv_select_area.setOnItemClickListener(this);
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		// A non-null background lets outside touches and the back key dismiss the window on older
		// Android versions.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Restores the down arrow that the selector click swapped for the up arrow.
				iv_select_area.setImageResource(R.drawable.iv_arrows_bottom);
			}
		});
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		mPopupWindow.showAsDropDown(v);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// Defaults to -1 when nothing is saved, so the first pick counts as a change unless a
		// school id is -1.
		int garden_id = PreferenceHelper.readInt(mContext, "garden_id", -1);
		//设置web端数据和app 一致
		JLBCookieManager.getInstance().writeCookie(mContext,"web.shop.example","gid="+mScloollist.get(position).id);

		if (garden_id!=mScloollist.get(position).id){
			PreferenceHelper.write(mContext,"garden_id",mScloollist.get(position).id);
			PreferenceHelper.write(mContext,"school_name",mScloollist.get(position).name);
			Logger.d("lk_test","PromoteCollectFragment：保存的garden_id ======"+garden_id);
			// Reload home under the new school; the server record is updated only for logged-in
			// users.
			loadHomePage();
			if(UserUtils.isLogin()){
				mWebSev.updateUser(uid,mScloollist.get(position).id);
			}
			mSelectArea.setText(mScloollist.get(position).name);
		}
		mPopupWindow.dismiss();
	}

	/**
	 * Posts with empty params. Exceptions and errors are ignored, so on failure the list keeps its
	 * previous contents.
	 */
	private void getShoolList() {
		HashMap<String, String> params = new HashMap<>();
		HttpHelper1.sendPostRequest(mContext, null, "http://gateway.shop.example/optimus/app/garden/list", params
				, new SimpleHttpResponseHandler1(mContext) {
					@Override
					public void requestStart(int requestCode, int action) {
						super.requestStart(requestCode, action);
					}

					@Override
					public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {

					}

					@Override
					public void requestSucc(int requestCode, String responseString, int action) {
						// The timestamp and raw JSON are saved before parsing, so clicks in the
						// next 24 hours parse this cache.
						PreferenceHelper.write(mContext, "get_school_list_time", System.currentTimeMillis());
						PreferenceHelper.write(mContext, "school_list", responseString);
						parse(responseString);
					}

					@Override
					public void requestError(int requestCode, String msg, int errorCode, int action) {
					}

					@Override
					public void requestFinish(int requestCode, int action) {
						super.requestFinish(requestCode, action);
					}
				});
	}

	private void parse(String responseString) {
		// Reads the HttpResult envelope; its body list replaces the contents, and an extra entry
		// with id 0 is appended. Example: three schools from the server give four grid items.
		HttpResult<ArrayList<SchoolInfo>> senderResult = new Gson().fromJson(responseString, new TypeToken<HttpResult<ArrayList<SchoolInfo>>>() {
		}.getType());
		ArrayList<SchoolInfo> addresses = senderResult.getBody();
		mScloollist.clear();
		mScloollist.addAll(addresses);
		SchoolInfo info = new SchoolInfo();
		info.name = "其他";
		info.id = 0;
		mScloollist.add(info);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onRightHeaderClick(OperType operType, CallBackFunction function) {
		// Answers the page's callback at once with null, so the H5 side is not left waiting.
		if (function != null) {
			function.onCallBack(null);
		}
	}

	@Override
	public void onShoppingCartChange(JsShoppingCartInfo mShoppingCartInfo) {
		// Forwards cart changes only when hosted by MainActivity with non-null info.
		if (mShoppingCartInfo!=null && mContext != null && (mContext instanceof MainActivity)) {
			((MainActivity) mContext).onShoppingCartChange(mShoppingCartInfo);
		}
	}

	@Override
	public void onContactCustomService(JsContactCustomInfo contactInfo) {

	}

	/**
	 * Offline fallback: three fixed schools plus the id 0 entry. There is no adapter notify here;
	 * the showPopUp that follows notifies any existing adapter.
	 */
	private void defaultSchoolList() {
		if(mScloollist==null){
			mScloollist=new ArrayList<>();
		}
		mScloollist.clear();
		SchoolInfo info=new SchoolInfo();
		SchoolInfo info1=new SchoolInfo();
		SchoolInfo info2=new SchoolInfo();
		SchoolInfo info3=new SchoolInfo();
		info.id=1;
		info.name="北京林业大学";
		info1.id=6;
		info1.name="中国矿业大学";
		info2.id=265;
		info2.name="中国农业大学";
		info3.id=0;
		info3.name="其他";
		mScloollist.add(info);
		mScloollist.add(info1);
		mScloollist.add(info2);
		mScloollist.add(info3);
		Logger.d("lk_test","默认的学校列表====");
	}

	@Override
	public void refreshHeader(String mURL) {
		// Home page: show the selector and the tabs, and hide both header buttons. Any other page:
		// hide the tabs and the selector, and give the left header a back icon wired to
		// onBackPressClickListener.
		if (mURL.startsWith("http://web.shop.example/optimus/h5/index")) {
			ll_select_area.setVisibility(View.VISIBLE);
			//隐藏B返回键和关闭按钮
			HeaderHelper.hide(getView(), R.id.ll_header_left_ll);
			HeaderHelper.hide(getView(), R.id.ll_header_right_ll);
			if (mContext != null) {
				((MainActivity) mContext).showButtonTab();
			}
		} else {
			if (mContext != null) {
				((MainActivity) mContext).hideButtonTab();
			}
			if(ll_select_area!=null) {
				ll_select_area.setVisibility(View.GONE);
			}
			//设置B端的返回按钮
			HeaderHelper.initMenu(getView(), R.id.header_left_iv, R.drawable.common_back_selector);
			HeaderHelper.setClickListener(getView(), onBackPressClickListener,
					new int[]{R.id.ll_header_left_ll});
		}
	}

	@Override
	public void reRequest() {
		refreshCurrentPage();
	}
}

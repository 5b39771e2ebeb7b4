/*
 * Hosts a JsBridgeWebView whose page JavaScript can call named native handlers, and turns those
 * calls into native screens, preference reads, broadcasts and payment requests. onCreate loads the
 * layout, registers a receiver for Weixin pay results, configures the web view, registers the
 * subclass's handlers and then the built-in ones. Handlers that leave the page store the JS
 * callback or a login record in fields. onActivityResult, the pay receiver and onResume read those
 * fields to answer the page, reload it or only refresh the header. Subclasses supply the layout,
 * the web view id, extra handlers and the cart, contact and header-click callbacks.
 */
package com.drasavia.mobile.jsbridge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.JsLogOut;
import com.drasavia.mobile.common.entity.OperType;
import com.drasavia.mobile.common.entity.PayOrder;
import com.drasavia.mobile.common.social.ShareUtil;
import com.drasavia.mobile.common.ui.LoginActivity;
import com.drasavia.mobile.common.ui.OrderConfirmActivity;
import com.drasavia.mobile.common.ui.PageContainerActivity;
import com.drasavia.mobile.common.ui.ShoppingCartEditActiity;
import com.drasavia.mobile.common.util.AppUtil;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.PayOrderUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.jsbridge.entity.JSMakeOrder;
import com.drasavia.mobile.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.jsbridge.entity.JsOpenModule;
import com.drasavia.mobile.jsbridge.entity.JsQueryParams;
import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;
import com.drasavia.mobile.me.ui.RechargeActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zbar.lib.ScanActivity;

import java.util.Map;

/**
 * Subclasses must return valid values from getLayoutResource and getWebViewID, because onCreate
 * calls them before it calls super.onCreate.
 */
public abstract class JsBridgeWebViewActivity extends BaseActivity implements JsBridgeCallback {

    /**
     * Request codes that let onActivityResult tell a scan result (256) from a cart-edit result
     * (257).
     */
    protected static final int REQUEST_SCAN_CODE = 256;//扫描二维码的请求code

    protected static final int REQUESTCODE_EDIT_SHOPPINGCART = 257;//编辑购物车的请求code

	protected JsBridgeWebView bwv_;

	/**
	 * When true, a back key press finishes the activity instead of going to the listener's default
	 * handling; showRecharge and charge4order set it, and nothing in this class sets it back to
	 * false.
	 */
	protected boolean closeSelf = false;

	/**
	 * Stored by the scan handler, answered with the scanned text in onActivityResult, and cleared
	 * on the following onResume.
	 */
	protected CallBackFunction JsCallback_forScan;

	protected CallBackFunction balancePayJsCallback;//余额支付的JS回调

	protected CallBackFunction aliPayJsCallback;//支付宝支付的JS回调

    /**
     * Set by charge4order for Weixin payments; the pay receiver answers it, and onResume answers
     * "0" and clears it.
     */
    protected CallBackFunction wxPayJsCallback;//微信支付的JS回调

    /**
     * Set by the login handler; the next onResume that is not intercepted uses its is_refresh flag
     * once and then clears it.
     */
    private JsLogOut loginInfo;//登录完成后转向当前页面的信息(用于控制是否刷新页面)

    private JsLogOut logoutInfo;//退出登录完成后转向当前页面的信息(用于控制是否刷新页面)

	/**
	 * Starts true so the onResume right after onCreate does not reload the page that is just
	 * loading; openModule sets it to the negation of is_refresh.
	 */
	protected boolean interceptRefresh = true;//是否拦截刷新

    private IWXAPI wxPayApi;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViewById below, or the web view lookup returns null.
        setContentView(getLayoutResource());

        try {
            // The permission argument means only senders holding that permission can deliver the
            // pay result; a failure is only printed, so onCreate continues without the receiver.
            registerReceiver(wxPayResultReceiver, new IntentFilter("com.drasavia.pay.weixin.result"), "com.drasavia.mobile.permission.PAY_RESULT", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This API instance is passed to PayOrderUtil when a Weixin charge is requested.
        wxPayApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
        wxPayApi.registerApp("YOUR_WEIXIN_APP_ID");

		// The id from getWebViewID must name a JsBridgeWebView in the layout; any other view type
		// makes this cast throw.
		bwv_ = (JsBridgeWebView) findViewById(getWebViewID());
		bwv_.setHorizontalScrollBarEnabled(false);
		bwv_.setVerticalScrollBarEnabled(false);

		WebSettings wSet = bwv_.getSettings();
		// JavaScript must be enabled for the page to call the bridge handlers registered below.
		wSet.setJavaScriptEnabled(true);
		wSet.setJavaScriptCanOpenWindowsAutomatically(true);
		wSet.setBuiltInZoomControls(false);// 不显示缩放按钮
		wSet.setSupportZoom(false);

		bwv_.setOnKeyListener(new OnJsBridgeKeyListener() {
			@Override
			public String interceptHomeURL() {
				return null;
			}

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean ret;
				// Only the key-down of the back key can finish the activity; the matching key-up
				// and every other key go to the listener's default handling.
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_DOWN) {// 回退键
					if(closeSelf) {
						finish();
                        ret = true;
					} else {
                        ret = super.onKey(v, keyCode, event);
                    }
				} else {
                    ret = super.onKey(v, keyCode, event);
                }
				return ret;
			}

			@Override
			public boolean isInterceptWhenCanNotGoBack() {
				return false;
			}
		});

		bwv_.setWebChromeClient(new JsBridgeWebChromeClient(this){
            @Override
            public boolean isPageVisible() {
                return true;
            }
        });

		// Page titles reported by the client go to this activity's setTitle, which writes them
		// into the header text view.
		bwv_.setWebViewClient(new JsBridgeWebViewClient(JsBridgeWebViewActivity.this, bwv_){

            @Override
			protected void setTitle(String title) {
				JsBridgeWebViewActivity.this.setTitle(title);
			}

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            protected void onLoadingError() {
                //do nothing
            }

            @Override
            protected void onLoadingSuccess() {
                //do nothing
            }
        });

        // 添加通用客户端回调方法
        Map<String, BridgeHandler> bridges = getBridgeHandlers();

        // The subclass's handlers are registered first, and the built-in handlers are registered
        // after them.
        GeneralJsBridgeHandler.registBridgeHandler(bwv_, bridges);

        registLogoutJSHandler();

        registLoginJSHandler();

        registGetUidJSHandler();

        registGetSessionJSHandler();

        registOnShoppingcartChangeJSHandler();

        registShowRightIconJSHandler();

        registGetUidSidJSHandler();

        registShowRechargeJSHandler();

        registContactCustomJSHandler();

        registCharge4orderJSHandler();

        registMakeOrderJSHandler();

        registScanJSHandler();

        registCloseCurrentPageJSHandler();

        registShowProgressDialogJSHandler();

        registHideProgressDialogJSHandler();

        registOpenModuleCatalogueJSHandler();

		// super.onCreate runs last, after every handler has been registered.
		super.onCreate(savedInstanceState);
	}

    /**
     * Extra handlers from the subclass, keyed by the name the page uses to call them.
     */
    protected abstract Map<String, BridgeHandler> getBridgeHandlers();

    protected abstract int getLayoutResource();

    protected abstract int getWebViewID();

    @Override
    public abstract void onShoppingCartChange(JsShoppingCartInfo shoppingCartInfo);

    /** 联系客服
     * @param jsContactCustomInfo:联系信息,包括oper_type(联系方式)和content(具体内容)
     */
    @Override
    public abstract void onContactCustomService(JsContactCustomInfo jsContactCustomInfo);

    /**
     * 当header的右侧按钮被点击时
     * @param operType 操作类型信息
     */
    @Override
    public abstract void onRightHeaderClick(OperType operType, CallBackFunction callBackFunction);

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d("lk_test", getClass().getName() + ".onResume:: run...");
        // Only the first matching branch runs on each resume. For example, openModule with
        // is_refresh false leaves interceptRefresh true, so the next resume only clears it and
        // skips the reload. Pending login or payment state then waits for a later resume.
        if(interceptRefresh) {
            interceptRefresh = false;
        } else if(loginInfo != null){

            if(loginInfo.is_refresh) {
                refreshCurrentPage();
            } else {
                refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
            }

            loginInfo = null;
        } else if(logoutInfo != null){
            if(logoutInfo.is_refresh) {
                refreshCurrentPage();
            } else {
                refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
            }

            logoutInfo = null;
        } else if(JsCallback_forScan != null) {
            JsCallback_forScan = null;

            refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        } else if(aliPayJsCallback != null) {
            aliPayJsCallback = null;
            refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        } else if(wxPayJsCallback != null) {
            wxPayJsCallback.onCallBack("0");
            wxPayJsCallback = null;
        } else {
            // With nothing pending, as after returning from a recharge or order-confirm screen,
            // the whole page reloads.
            refreshCurrentPage();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.d("lk_test", getClass().getName() + ".onStop:: run...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering a receiver that was never registered throws, which is the case when
        // registration in onCreate failed; that exception is caught and printed here.
        try {
            if(wxPayResultReceiver != null) {
                unregisterReceiver(wxPayResultReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same view as bwv_, typed as the library's BridgeWebView; the registration
     * methods below use it.
     */
    protected BridgeWebView getWebView() {
		return bwv_;
	}

	@Override
    public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
    public void setTitle(String title) {
        // Layouts without a header title view ignore the title.
        View view = findViewById(R.id.header_middle_title);
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    @Override
    public void refreshCurrentPage() {
        if(bwv_ != null) {
            bwv_.reload();
        }
    }

    @Override
    public void registLogoutJSHandler() {
        //注册退出登录的js事件
        bwv_.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is ignored and the page's callback is never answered.
                UserUtils.clearAndGoLogin(mContext);
            }
        });
    }

    @Override
    public void registLoginJSHandler() {
        //注册登录的js事件
        bwv_.registerHandler("login", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
                Logger.d("lk_test", "PromoteCollectFragment.jsLogin:: data = " + data);
                // An empty payload does nothing. Otherwise the login screen starts first and the
                // payload is parsed afterwards, so malformed JSON throws from fromJson after the
                // login screen has already been started, and no login record is saved.
                if(!StringUtil.isEmpty(data)) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("KEY_JUST_CLOSE_SELF_FLAG", true);
                    startActivity(intent);

                    JsLogOut jsResp = new Gson().fromJson(data, JsLogOut.class);

                    loginInfo = jsResp; // 保存登录信息
                }
			}

		});
    }

    @Override
    public void registGetUidJSHandler() {
        bwv_.registerHandler("getUid", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(PreferenceHelper.readString(mContext, "key_sid"));
            }
        });

    }

    @Override
    public void registGetSessionJSHandler() {
        bwv_.registerHandler("getSession", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("" + PreferenceHelper.readInt(mContext, "key_uid"));
            }
        });
    }

    @Override
    public void registOnShoppingcartChangeJSHandler() {
        //注册购物车变化的js事件
        bwv_.registerHandler("onShoppingcartChange", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.d("lk_test", "onShoppingcartChange:: data = " + data);

                if(!StringUtil.isEmpty(data)) {
                    // Parses the cart data and broadcasts it under the cart count-change action,
                    // so any listener for that action receives the parsed object.
                    JsShoppingCartInfo mShoppingCartChange = new Gson().fromJson(data,JsShoppingCartInfo.class);

                    if(mShoppingCartChange != null) {
                        Intent onShoppingCartCountChange = new Intent("com.drasavia.shoppingcat.count_change");
                        onShoppingCartCountChange.putExtra("shoppingcart_count", mShoppingCartChange);
                        sendBroadcast(onShoppingCartCountChange);
                    }
                }
            }
        });
    }

    @Override
    public void registShowRightIconJSHandler() {
        //注册显示头部右边按钮图标的js事件
        getWebView().registerHandler("showRightIcon", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Three oper_type values, compared case-insensitively, set up the right header
                // item; any other value changes nothing, and a payload with no oper_type makes
                // equalsIgnoreCase throw.
                if (bwv_ != null) {
                    Logger.d("lk_test", getClass().getName() + ".showRightIcon:: data = " + data);

                    if(!StringUtil.isEmpty(data) && mContext != null) {
                        final OperType operType = new Gson().fromJson(data, OperType.class);
                        if(operType != null) {
                            if(operType.oper_type.equalsIgnoreCase("oper_share")) {
                                HeaderHelper.initMenu(JsBridgeWebViewActivity.this, R.id.header_right_iv, R.drawable.ic_oper_share);
                                HeaderHelper.setClickListener(JsBridgeWebViewActivity.this, R.id.header_right_iv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The share uses the app name as its title and takes the
                                        // description, image and link from the page's payload.
                                        ShareUtil.share(mContext, getString(R.string.app_name), operType.desc, operType.img, operType.url, "");
                                    }
                                });
                            } else if(operType.oper_type.equalsIgnoreCase("oper_edit")) {
                                HeaderHelper.initMenu(JsBridgeWebViewActivity.this, R.id.header_right_iv, R.drawable.ic_oper_edit);
                                HeaderHelper.setClickListener(JsBridgeWebViewActivity.this, R.id.header_right_iv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(JsBridgeWebViewActivity.this, ShoppingCartEditActiity.class);
                                        intent.putExtra("OPER_TYPE", operType);
                                        // Started for a result so that RESULT_OK reloads this page
                                        // in onActivityResult.
                                        startActivityForResult(intent, REQUESTCODE_EDIT_SHOPPINGCART);
                                    }
                                });
                            } else if(operType.oper_type.equalsIgnoreCase("oper_save")) {
                                HeaderHelper.setTitle(JsBridgeWebViewActivity.this, R.id.header_right_tv, R.string.save);
                                HeaderHelper.setClickListener(JsBridgeWebViewActivity.this, R.id.header_right_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The page's callback is handed to the subclass so it can
                                        // answer once the save button is pressed.
                                        onRightHeaderClick(operType, function);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void registGetUidSidJSHandler() {
        //注册获取用户信息js事件
        getWebView().registerHandler("getUidSid", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Gson gson = new Gson();

                JsQueryParams us = new JsQueryParams();

                // A uid or garden id of -1, or an empty sid, means not stored and becomes null. By
                // Gson's default, null fields are left out, so uid 42, no sid and garden 7 produce
                // JSON with uid "42" and gid "7" and no sid key.
                int uid = PreferenceHelper.readInt(mContext,"key_uid", -1);
                String sid = PreferenceHelper.readString(mContext,"key_sid", "");
                int gardenID = PreferenceHelper.readInt(mContext, "garden_id", -1);

                if(uid == -1) {
                    us.uid = null;
                } else {
                    us.uid = "" + uid;
                }

                if(StringUtil.isEmpty(sid)) {
                    us.sid = null;
                } else {
                    us.sid = sid;
                }

                if(gardenID == -1) {
                    us.gid = null;
                } else {
                    us.gid = "" + gardenID;
                }

                function.onCallBack(gson.toJson(us));
            }
        });
    }

    @Override
    public void registShowRechargeJSHandler() {
        //注册显示充值界面js事件
        getWebView().registerHandler("showRecharge", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page gets "-1" at once, before the recharge screen opens, and the back key
                // will close this page afterwards.
                closeSelf = true;
                function.onCallBack("-1");
                Intent intent = new Intent(mContext, RechargeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void registContactCustomJSHandler() {
        //注册联系客服js事件
        getWebView().registerHandler("contactCustom", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(!StringUtil.isEmpty(data)) {
                    final JsContactCustomInfo contactInfo = new Gson().fromJson(data, JsContactCustomInfo.class);
                    if(contactInfo != null) {
                        // qq and wx copy the content to the clipboard with the matching toast
                        // text, and tel dials it after a prompt. Every parsed request, including
                        // one with an unknown type, is still passed to onContactCustomService.
                        if(contactInfo.oper_type.equalsIgnoreCase("qq")) {
                            AppUtil.saveTextToClipboard(mContext, contactInfo.content, mContext.getString(R.string.has_copy_qq_to_clipboard));
                        } else if(contactInfo.oper_type.equalsIgnoreCase("wx")) {
                            AppUtil.saveTextToClipboard(mContext, contactInfo.content, mContext.getString(R.string.has_copy_weixin_to_clipboard));
                        } else if(contactInfo.oper_type.equalsIgnoreCase("tel")) {
                            AppUtil.callPhoneWithPrompt(mContext, contactInfo.content);
                        }
                        onContactCustomService(contactInfo);
                    }
                }
            }
        });
    }

    @Override
    public void registCharge4orderJSHandler() {
        //注册订单充值js事件
        getWebView().registerHandler("charge4order", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // An empty payload, or one with no charge_way, only shows the illegal-argument
                // toast and never answers the page.
                if (StringUtil.isEmpty(data)) {
                    Toast.makeText(mContext, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
                } else {
                    Logger.d("lk_test", getClass().getName() + ".charge4order:: " + data);

                    PayOrder payOrder = new Gson().fromJson(data, PayOrder.class);

                    if (StringUtil.isEmpty(payOrder.charge_way)) {
                        Toast.makeText(mContext, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
                    } else {
                        // For Weixin, the callback is stored before the order is created so that
                        // the pay receiver and onResume can answer it later.
                        if (payOrder.charge_way.equalsIgnoreCase("weixin")) {
                            closeSelf = true;
                            wxPayJsCallback = function;
                            PayOrderUtil.getInstance().createWeixinPayOrder(mContext, wxPayApi, payOrder, function, new PayOrderUtil.WeixinPay_Callback() {
                                @Override
                                public void onSDKSendError() {
                                    // Stores the same callback again when the SDK reports a send
                                    // error.
                                    wxPayJsCallback = function;
                                }
                            });
                        } else if (payOrder.charge_way.equalsIgnoreCase("alipay")) {
                            closeSelf = true;
                            aliPayJsCallback = function;
                            // The Alipay callback is both stored here and given to PayOrderUtil,
                            // which receives no extra listener.
                            PayOrderUtil.getInstance().createAlipayOrder(mContext, payOrder, function, null);
                        } else if (payOrder.charge_way.equalsIgnoreCase("balance")) {
                            // Balance payment replies "-1" at once; a charge_way other than
                            // weixin, alipay or balance leaves the page unanswered.
                            closeSelf = true;
                            if(function != null) {
                                function.onCallBack("-1");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void registMakeOrderJSHandler() {
        //注册下单js事件
        getWebView().registerHandler("makeOrder", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(!StringUtil.isEmpty(data)) {
                    // The parsed order goes to the order-confirm screen. Unless something else is
                    // pending, returning from that screen takes onResume's default reload branch.
                    final JSMakeOrder makeOrder = new Gson().fromJson(data, JSMakeOrder.class);
                    if(makeOrder != null) {
                        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
                        intent.putExtra("order_info", makeOrder);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void registScanJSHandler() {
        //注册扫一扫js事件
        getWebView().registerHandler("scan", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The callback is stored before the scanner starts. A cancelled scan never answers
                // it, and the next onResume clears it.
                JsCallback_forScan = function;
                Intent intent = new Intent(JsBridgeWebViewActivity.this, ScanActivity.class);
                intent.putExtra("requesttype", 101);
                startActivityForResult(intent, REQUEST_SCAN_CODE);
            }
        });
    }

    @Override
    public void registCloseCurrentPageJSHandler() {
        //注册关闭页面js事件
        getWebView().registerHandler("closeCurrentPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Finishes without answering the page's callback.
                JsBridgeWebViewActivity.this.finish();
            }
        });
    }

    @Override
    public void registShowProgressDialogJSHandler() {
        //注册显示加载对话框js事件
        getWebView().registerHandler("showHUD", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(bwv_ != null) {
                    // The dialog methods are guarded against a missing web view, like the other
                    // uses of bwv_ inside handlers.
                    bwv_.showProgressDialog(true);
                }
            }
        });
    }

    @Override
    public void registHideProgressDialogJSHandler() {
        //注册隐藏加载对话框js事件
        getWebView().registerHandler("dismissHUD", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(bwv_ != null) {
                    bwv_.hideProgressDialog();
                }
            }
        });
    }

    @Override
    public void registOpenModuleCatalogueJSHandler() {
        //注册打开模块页面js事件
        getWebView().registerHandler("openModule", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A payload without a url does nothing. Otherwise, for example, is_refresh true
                // sets interceptRefresh to false, so returning from the opened page reaches the
                // onResume branches and reloads the page if nothing else is pending.
                if(!StringUtil.isEmpty(data)) {
                    final JsOpenModule jsResp = new Gson().fromJson(data, JsOpenModule.class);

                    if(jsResp != null && !StringUtil.isEmpty(jsResp.url)) {
                        setInterceptRefresh(!jsResp.is_refresh);
                        Intent intent = new Intent(mContext, PageContainerActivity.class);
                        intent.putExtra("home_url", jsResp.url);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void setInterceptRefresh(boolean interceptRefresh) {
        // Public so that collaborators holding this activity as a JsBridgeCallback can control
        // whether the next onResume skips its refresh logic.
        this.interceptRefresh = interceptRefresh;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK counts. A scan is answered only if it returned a non-empty "value" extra
        // and a scan callback is still stored.
        if (Activity.RESULT_OK == resultCode) {
            if (REQUEST_SCAN_CODE == requestCode) {
                if (data != null) {
                    String code = data.getStringExtra("value");

                    if (!TextUtils.isEmpty(code) && JsCallback_forScan != null) {
                        JsCallback_forScan.onCallBack(code);
                    }
                }
            } else if(REQUESTCODE_EDIT_SHOPPINGCART == requestCode){
                refreshCurrentPage();
            }
        }
    }

    /**
     * Maps the broadcast pay result to the page's reply: only VALUE_PAY_SUCCESS gives "1", and
     * every other non-empty value gives "0". An empty result, or no stored callback, only logs.
     * The field is not cleared here; onResume clears it.
     */
    private BroadcastReceiver wxPayResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("lk_test", "wx pay receiver result");
            if(intent != null) {
                String payResult = intent.getStringExtra("KEY_PAY_RESULT");
                Logger.d("lk_test", "wx pay receiver result payResult = [" + payResult + "]");
                if(!StringUtil.isEmpty(payResult)) {
                    if(wxPayJsCallback != null) {
                        Logger.d("lk_test", "wx pay receiver result payOrderByWxJsCallback is not null");

                        if(payResult.equalsIgnoreCase("VALUE_PAY_SUCCESS")) {
                            wxPayJsCallback.onCallBack("1");
                        } else if(payResult.equalsIgnoreCase("VALUE_PAY_CANCEL")) {
                            wxPayJsCallback.onCallBack("0");
                        } else if(payResult.equalsIgnoreCase("VALUE_PAY_FAILED")) {
                            wxPayJsCallback.onCallBack("0");
                        } else {
                            wxPayJsCallback.onCallBack("0");
                        }
                    } else {
                        Logger.d("lk_test", "wx pay receiver result payOrderByWxJsCallback is null");
                    }
                }
            }
        }
    };
}

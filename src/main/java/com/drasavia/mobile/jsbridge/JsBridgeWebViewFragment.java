/*
 * Hosts a JavaScript-bridge web view inside a fragment and links calls from the page to native
 * actions: login and logout, session values, cart-count broadcasts, header buttons, contact
 * actions, payments, order confirmation, code scanning, progress display and opening or closing
 * screens. onCreate registers two broadcast receivers and the WeChat SDK API. onViewCreated sets
 * up the web view and registers every bridge handler, and onDestroy unregisters the receivers and
 * destroys the web view. Handlers that leave for another screen keep state (loginInfo, logoutInfo,
 * the scan and payment callbacks, interceptRefresh). onResume and setUserVisibleHint read that
 * state to choose between reloading the page and refreshing only its header.
 */
package com.drasavia.mobile.jsbridge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseFragment;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.JsLogOut;
import com.drasavia.mobile.common.entity.OperType;
import com.drasavia.mobile.common.entity.PayOrder;
import com.drasavia.mobile.common.receiver.LoginStatusChangeReceiver;
import com.drasavia.mobile.common.social.ShareUtil;
import com.drasavia.mobile.common.ui.LoginActivity;
import com.drasavia.mobile.common.ui.OrderConfirmActivity;
import com.drasavia.mobile.common.ui.PageContainerActivity;
import com.drasavia.mobile.common.ui.ShoppingCartEditActiity;
import com.drasavia.mobile.common.util.AppUtil;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.PayOrderUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.JlbProgressDialog;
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
 * Subclasses supply the layout id of the web view and any extra page-specific handlers; the common
 * handlers are registered here for every subclass.
 */
public abstract class JsBridgeWebViewFragment extends BaseFragment implements JsBridgeCallback {

  /**
   * onActivityResult matches this code to pass the scanned value back to JsCallback_forScan.
   */
  protected static final int REQUEST_SCAN_CODE = 256;
  /**
   * Used when the "oper_edit" header icon opens the cart editor; onActivityResult has no case for
   * it, so an OK result only reaches super.onActivityResult.
   */
  protected static final int REQUESTCODE_EDIT_SHOPPINGCART = 257;

  private JsBridgeWebView bwv_;

  /**
   * Holds the page callback of the latest "scan" call. Android delivers activity results before
   * onResume, so the value is still set when the scan result arrives, and onResume clears it right
   * after.
   */
  protected CallBackFunction JsCallback_forScan;

  /**
   * When true, the next return to this fragment refreshes only the header instead of reloading,
   * then resets to false; openModule sets it to the inverse of the page's is_refresh.
   */
  protected boolean interceptRefresh = true;

  /**
   * Stays true until the first onResume, which only clears it because the page is already loading
   * from onViewCreated.
   */
  protected boolean firstLoad = true;

  private IWXAPI wxPayApi;

  private JlbProgressDialog createOrderDialog;

  /**
   * Payment callbacks stored by charge4order. The WeChat one is answered later by
   * wxPayResultReceiver, and the balance one is answered at once.
   */
  protected CallBackFunction aliPayJsCallback;
  protected CallBackFunction wxPayJsCallback;

  protected CallBackFunction balancePayJsCallback;

  /**
   * Maps the payment result extra to the page's answer: "1" for success and "0" for cancel,
   * failure or any other value. A null intent, empty extra or missing pending callback sends
   * nothing.
   */
  private BroadcastReceiver wxPayResultReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Logger.d("lk_test", "wx pay receiver result");
      if (intent != null) {
        String payResult = intent.getStringExtra("KEY_PAY_RESULT");
        Logger.d("lk_test", "wx pay receiver result payResult = [" + payResult + "]");
        if (!StringUtil.isEmpty(payResult)) {
          if (wxPayJsCallback != null) {
            Logger.d("lk_test", "wx pay receiver result payOrderByWxJsCallback is not null");
            if (payResult.equalsIgnoreCase("VALUE_PAY_SUCCESS")) {
              wxPayJsCallback.onCallBack("1");
            } else if (payResult.equalsIgnoreCase("VALUE_PAY_CANCEL")) {
              wxPayJsCallback.onCallBack("0");
            } else if (payResult.equalsIgnoreCase("VALUE_PAY_FAILED")) {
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

  /**
   * Set from the page's JSON by the logout handler; is_refresh chooses a reload or a header
   * refresh on return, and a non-null value stops loginStatusChangeReceiver from loading the home
   * page.
   */
  private JsLogOut logoutInfo;

  /**
   * Set by the login handler and used the same way as logoutInfo, for the login flow.
   */
  private JsLogOut loginInfo;

  /**
   * Reloads the home page only for status changes the page did not ask for; when the matching info
   * field is set, the return logic in onResume handles the page instead.
   */
  private BroadcastReceiver loginStatusChangeReceiver = new LoginStatusChangeReceiver() {

    @Override
    public void logout() {
      if (logoutInfo == null) {
        loadHomePage();
      }
    }

    @Override
    public void login() {
      if (loginInfo == null) {
        loadHomePage();
      }
    }
  };

  /**
   * Same priority order as onResume when the fragment becomes visible after the first load, but it
   * clears none of loginInfo or logoutInfo and does not check login state or isFragmentVisible.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && !firstLoad) {
      if (loginInfo != null) {
        if (loginInfo.is_refresh) {
          refreshCurrentPage();
        } else {
          refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        }
      } else if (logoutInfo != null) {
        if (logoutInfo.is_refresh) {
          refreshCurrentPage();
        } else {
          refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        }
      } else if (JsCallback_forScan != null) {
        JsCallback_forScan = null;
        refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
      } else if (aliPayJsCallback != null) {
        aliPayJsCallback = null;
        refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
      } else if (wxPayJsCallback != null) {
        wxPayJsCallback = null;
        refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
      } else if (interceptRefresh) {
        interceptRefresh = false;
        refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
      } else {
        refreshCurrentPage();
      }
    }
  }

  /**
   * Checks pending state in a fixed order: login, logout, scan, Alipay, WeChat, interceptRefresh,
   * else a full reload. Each branch clears its field, so a later resume falls through to later
   * branches. Example: the page calls login with is_refresh false; if the user logs in and
   * returns, only the header refreshes, and if they back out without logging in,
   * UserUtils.isLogin() is false and the page reloads.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!firstLoad) {
      if (loginInfo != null) {
        if (!loginInfo.is_refresh && UserUtils.isLogin()) {
          if (isFragmentVisible()) {
            refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
          }
        } else {
          refreshCurrentPage();
        }
        loginInfo = null;
      } else if (logoutInfo != null) {
        if (!logoutInfo.is_refresh && !UserUtils.isLogin()) {
          Logger.d("lk_test", getClass().getName()
              + ".onResume.onLogout:: url = [" + (bwv_ == null ? "" : bwv_.getUrl()) + "]");
          if (isFragmentVisible()) {
            refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
          }
        } else {
          refreshCurrentPage();
        }
        logoutInfo = null;
      } else if (JsCallback_forScan != null) {
        JsCallback_forScan = null;
        if (isFragmentVisible()) {
          refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        }
      } else if (aliPayJsCallback != null) {
        aliPayJsCallback = null;
        if (isFragmentVisible()) {
          refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        }
      } else if (wxPayJsCallback != null) {
        wxPayJsCallback = null;
        if (isFragmentVisible()) {
          refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        }
      } else if (interceptRefresh) {
        interceptRefresh = false;
        if (isFragmentVisible()) {
          refreshHeader(bwv_ == null ? "" : bwv_.getUrl());
        }
      } else {
        if (isFragmentVisible()) {
          refreshCurrentPage();
        }
      }
    } else {
      // First resume after creation: no refresh, only the flag is cleared.
      firstLoad = false;
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // The id from getWebViewHolderID must name a JsBridgeWebView, or this cast throws
    // ClassCastException.
    bwv_ = (JsBridgeWebView) findViewById(getWebViewHolderID());
    bwv_.setHorizontalScrollBarEnabled(false);
    bwv_.setVerticalScrollBarEnabled(false);
    WebSettings wSet = bwv_.getSettings();
    wSet.setJavaScriptEnabled(true);
    wSet.setJavaScriptCanOpenWindowsAutomatically(true);
    wSet.setBuiltInZoomControls(false);
    wSet.setSupportZoom(false);
    // The page counts as visible only when the fragment is visible, resumed and isVisiable is set,
    // the same test as isFragmentVisible.
    bwv_.setWebChromeClient(new JsBridgeWebChromeClient(mContext) {
      @Override
      public boolean isPageVisible() {
        return isVisible() && isResumed() && isVisiable;
      }
    });

    // Casting mContext requires the fragment to be attached to an Activity.
    bwv_.setWebViewClient(new JsBridgeWebViewClient((Activity) mContext, bwv_) {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      protected void setTitle(String title) {
        // While pageErrorURL is set, a blank title is shown instead of the error page's title.
        if (StringUtil.isEmpty(pageErrorURL)) {
          JsBridgeWebViewFragment.this.setTitle(title);
        } else {
          JsBridgeWebViewFragment.this.setTitle("");
        }
      }

      @Override
      protected void onLoadingError() {
      }

      @Override
      protected void onLoadingSuccess() {
      }
    });

    // Neither hook adds behaviour: no home URL is given and nothing is intercepted when the view
    // cannot go back.
    bwv_.setOnKeyListener(new OnJsBridgeKeyListener() {
      @Override
      public String interceptHomeURL() {
        return null;
      }

      @Override
      public boolean isInterceptWhenCanNotGoBack() {
        return false;
      }
    });

    // register handler
    Map<String, BridgeHandler> bridges = getBridgeHandlers();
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
    super.onViewCreated(view, savedInstanceState);
  }

  protected abstract int getWebViewHolderID();

  protected abstract Map<String, BridgeHandler> getBridgeHandlers();

  /**
   * Returns the same view as bwv_, so handlers may use either.
   */
  protected BridgeWebView getWebView() {
    return bwv_;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      Logger.d("lk_test", getClass().getName() + ".onCreate:: run...");
      // The WeChat result receiver carries a broadcast permission, so only senders holding it can
      // deliver results; the login receiver has none. A registration failure is only printed.
      mContext.registerReceiver(wxPayResultReceiver, new IntentFilter("com.drasavia.pay.weixin.result"), "com.drasavia.mobile.permission.PAY_RESULT", null);
      mContext.registerReceiver(loginStatusChangeReceiver, new IntentFilter("com.drasavia.login.statuschange"));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Created once and kept for the fragment's life.
    if (createOrderDialog == null) {
      createOrderDialog = new JlbProgressDialog(mContext, mContext.getString(R.string.do_pay));
    }
    // Created and registered once per onCreate; charge4order hands this instance to PayOrderUtil
    // for WeChat orders.
    wxPayApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
    wxPayApi.registerApp("YOUR_WECHAT_APP_ID");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      // Unregistering a receiver that was never registered throws IllegalArgumentException, for
      // example after a failed registration in onCreate, so the whole block is guarded.
      if (mContext != null && wxPayResultReceiver != null) {
        mContext.unregisterReceiver(wxPayResultReceiver);
      }
      if (mContext != null && loginStatusChangeReceiver != null) {
        mContext.unregisterReceiver(loginStatusChangeReceiver);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      if (bwv_ != null) {
        // Child views are removed before destroy; a failure is logged and does not stop the
        // fragment from being destroyed.
        bwv_.removeAllViews();
        bwv_.destroy();
      }
    } catch (Exception e) {
      Logger.d("lk_test", getClass().getName() + ".onDestroy:: destroy webview failed:: [" + e.getLocalizedMessage() + "]");
    }
  }

  @Override
  public void refreshCurrentPage() {
    if (getWebView() != null) {
      getWebView().reload();
    }
  }

  @Override
  public void registLogoutJSHandler() {
    // Empty data is ignored. Otherwise the session is cleared and the login screen opened, and the
    // parsed info tells onResume how to treat the page on return. The page callback is never
    // answered.
    bwv_.registerHandler("logout", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        Logger.d("lk_test", "PromoteCollectFragment.jsLogout:: data = " + data);
        if (!StringUtil.isEmpty(data)) {
          JsLogOut jsResp = new Gson().fromJson(data, JsLogOut.class);
          UserUtils.clearAndGoLogin(mContext);
          logoutInfo = jsResp;
        }
      }
    });
  }

  @Override
  public void registLoginJSHandler() {
    // Opens LoginActivity with the close-self flag and keeps the parsed info for onResume; empty
    // data does nothing and no answer is sent.
    bwv_.registerHandler("login", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (!StringUtil.isEmpty(data)) {
          Intent intent = new Intent(mContext, LoginActivity.class);
          intent.putExtra("KEY_JUST_CLOSE_SELF_FLAG", true);
          startActivity(intent);
          JsLogOut jsResp = new Gson().fromJson(data, JsLogOut.class);
          loginInfo = jsResp;
        }
      }
    });
  }

  @Override
  public void registGetUidJSHandler() {
    // Answers with the string stored under "key_sid", while "getSession" below answers with the
    // int stored under "key_uid" as text.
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
        // Concatenation with "" turns the stored int into the string the bridge callback takes.
        function.onCallBack("" + PreferenceHelper.readInt(mContext, "key_uid"));
      }
    });
  }

  @Override
  public void registOnShoppingcartChangeJSHandler() {
    // The parsed cart info is put in a broadcast extra; the page gets no answer, and empty or
    // unparsable data sends nothing.
    bwv_.registerHandler("onShoppingcartChange", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        Logger.d("lk_test", "onShoppingcartChange:: data = " + data);
        if (!StringUtil.isEmpty(data)) {
          JsShoppingCartInfo mShoppingCartChange = new Gson().fromJson(data, JsShoppingCartInfo.class);
          if (mShoppingCartChange != null) {
            Intent onShoppingCartCountChange = new Intent("com.drasavia.shoppingcat.count_change");
            onShoppingCartCountChange.putExtra("shoppingcart_count", mShoppingCartChange);
            if (mContext != null) {
              mContext.sendBroadcast(onShoppingCartCountChange);
            }
          }
        }
      }
    });
  }

  @Override
  public void registShowRightIconJSHandler() {
    getWebView().registerHandler("showRightIcon", new BridgeHandler() {
          @Override
          public void handler(String data, CallBackFunction function) {
            // Needs a view for the header, data, and a context; otherwise nothing happens and the
            // page is not answered.
            if (getView() == null || StringUtil.isEmpty(data) || mContext == null) {
              return;
            }
            OperType operType = new Gson().fromJson(data, OperType.class);
            // Called at once with the parsed value, even when it is null, and again on each tap
            // for "oper_save".
            onRightHeaderClick(operType, function);
            if (operType != null) {
              // oper_type must be present in the JSON because equalsIgnoreCase is called on it
              // directly. Unknown types set no header button.
              if (operType.oper_type.equalsIgnoreCase("oper_share")) {
                HeaderHelper.initMenu(getView(), R.id.header_right_iv, R.drawable.ic_oper_share);
                HeaderHelper.setClickListener(getView(),
                    R.id.header_right_iv,
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        // Shares the page-supplied desc, img and url with the app name as title.
                        ShareUtil.share((Activity) mContext, getString(R.string.app_name), operType.desc, operType.img, operType.url, "");
                      }
                    });
              } else if (operType.oper_type.equalsIgnoreCase("oper_edit")) {
                HeaderHelper.initMenu(getView(), R.id.header_right_iv, R.drawable.ic_oper_edit);
                HeaderHelper.setClickListener(getView(), R.id.header_right_iv, new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    Intent intent = new Intent(mContext, ShoppingCartEditActiity.class);
                    intent.putExtra("OPER_TYPE", operType);
                    // Starts the cart editor with the parsed OperType under
                    // REQUESTCODE_EDIT_SHOPPINGCART.
                    startActivityForResult(intent, REQUESTCODE_EDIT_SHOPPINGCART);
                  }
                });
              } else if (operType.oper_type.equalsIgnoreCase("oper_save")) {
                HeaderHelper.setTitle(getView(), R.id.header_right_tv, R.string.save);
                HeaderHelper.setClickListener(getView(), R.id.header_right_tv, new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    onRightHeaderClick(operType, function);
                  }
                });
              }
            }
          }
        }

    );
  }

  @Override
  public void registGetUidSidJSHandler() {
    // Values that are missing become null fields, which Gson leaves out of its output by default.
    // Example: uid 42, empty sid and garden_id 7 give JSON with uid "42" and gid "7" and no sid
    // key.
    getWebView().registerHandler("getUidSid", new BridgeHandler() {
          @Override
          public void handler(String data, CallBackFunction function) {
            Gson gson = new Gson();
            JsQueryParams us = new JsQueryParams();
            int uid = PreferenceHelper.readInt(mContext, "key_uid", -1);
            String sid = PreferenceHelper.readString(mContext, "key_sid", "");
            int gardenID = PreferenceHelper.readInt(mContext, "garden_id", -1);
            if (uid == -1) {
              us.uid = null;
            } else {
              us.uid = "" + uid;
            }
            if (StringUtil.isEmpty(sid)) {
              us.sid = null;
            } else {
              us.sid = sid;
            }
            if (gardenID == -1) {
              us.gid = null;
            } else {
              us.gid = "" + gardenID;
            }
            function.onCallBack(gson.toJson(us));
          }
        }
    );
  }

  @Override
  public void registShowRechargeJSHandler() {
    // Ignores data and sends no answer; it only opens the recharge screen.
    getWebView().registerHandler("showRecharge", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        Intent intent = new Intent(mContext, RechargeActivity.class);
        startActivity(intent);
      }
    });
  }

  @Override
  public void registContactCustomJSHandler() {
    // "qq" and "wx" copy content to the clipboard with their own message, and "tel" calls through
    // a prompt. Any other type does no native action, but onContactCustomService still runs for
    // every parsed value.
    getWebView().registerHandler("contactCustom", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        Logger.d("lk_test", "js.contactCustom:: data = " + data);
        if (!StringUtil.isEmpty(data)) {
          JsContactCustomInfo contactInfo = new Gson().fromJson(data, JsContactCustomInfo.class);
          if (contactInfo != null) {
            if (contactInfo.oper_type.equalsIgnoreCase("qq")) {
              AppUtil.saveTextToClipboard(mContext, contactInfo.content, mContext.getString(R.string.has_copy_qq_to_clipboard));
            } else if (contactInfo.oper_type.equalsIgnoreCase("wx")) {
              AppUtil.saveTextToClipboard(mContext, contactInfo.content, mContext.getString(R.string.has_copy_weixin_to_clipboard));
            } else if (contactInfo.oper_type.equalsIgnoreCase("tel")) {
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
    // Empty data or a missing charge_way shows a toast and leaves the page unanswered. WeChat and
    // Alipay keep the callback for a later result, "balance" answers "-1" at once, and any other
    // charge_way does nothing.
    getWebView().registerHandler("charge4order", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (StringUtil.isEmpty(data)) {
          Toast.makeText(mContext, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
        } else {
          Logger.d("lk_test", getClass().getName() + ".charge4order:: " + data);
          PayOrder payOrder = (new Gson()).fromJson(data, PayOrder.class);
          if (StringUtil.isEmpty(payOrder.charge_way)) {
            Toast.makeText(mContext, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
            return;
          }
          if (payOrder.charge_way.equalsIgnoreCase("weixin")) {
            // Stored so wxPayResultReceiver can answer once the payment result broadcast arrives.
            wxPayJsCallback = function;
            // SDK send errors are not reported to the page here.
            PayOrderUtil.getInstance().createWeixinPayOrder(mContext, wxPayApi, payOrder, function, new PayOrderUtil.WeixinPay_Callback() {
              @Override
              public void onSDKSendError() {
              }
            });
          } else if (payOrder.charge_way.equalsIgnoreCase("alipay")) {
            aliPayJsCallback = function;
            PayOrderUtil.getInstance().createAlipayOrder(mContext, payOrder, function, null);
          } else if (payOrder.charge_way.equalsIgnoreCase("balance")) {
            balancePayJsCallback = function;
            balancePayJsCallback.onCallBack("-1");
          }
        }
      }
    });
  }

  @Override
  public void registMakeOrderJSHandler() {
    // Opens order confirmation with the parsed order; nothing is sent back to the page.
    getWebView().registerHandler("makeOrder", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (!StringUtil.isEmpty(data)) {
          JSMakeOrder makeOrder = new Gson().fromJson(data, JSMakeOrder.class);
          if (makeOrder != null) {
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
    // Stores the callback before starting the scanner so onActivityResult can answer it.
    getWebView().registerHandler("scan", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        JsCallback_forScan = function;
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        intent.putExtra("requesttype", 101);
        startActivityForResult(intent, REQUEST_SCAN_CODE);
      }
    });
  }

  @Override
  public void registCloseCurrentPageJSHandler() {
    // Finishes the whole host activity, not only this fragment.
    getWebView().registerHandler("closeCurrentPage", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        Activity act = getActivity();
        if (act != null) {
          act.finish();
        }
      }
    });
  }

  @Override
  public void registShowProgressDialogJSHandler() {
    // Page-driven progress display on the web view; neither HUD handler reads data or answers the
    // page.
    getWebView().registerHandler("showHUD", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (bwv_ != null) {
          bwv_.showProgressDialog(true);
        }
      }
    });
  }

  @Override
  public void registHideProgressDialogJSHandler() {
    getWebView().registerHandler("dismissHUD", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (bwv_ != null) {
          bwv_.hideProgressDialog();
        }
      }
    });
  }

  @Override
  public void registOpenModuleCatalogueJSHandler() {
    // The url must be non-empty. Example: is_refresh false sets interceptRefresh true, so
    // returning from the container refreshes only the header; is_refresh true lets the next resume
    // reload, unless other state is pending.
    getWebView().registerHandler("openModule",
        new BridgeHandler() {
          @Override
          public void handler(String data, CallBackFunction function) {
            if (!StringUtil.isEmpty(data)) {
              JsOpenModule jsResp = new Gson().fromJson(data, JsOpenModule.class);
              if (jsResp != null && !StringUtil.isEmpty(jsResp.url)) {
                setInterceptRefresh(!jsResp.is_refresh);
                Intent intent = new Intent(mContext, PageContainerActivity.class);
                intent.putExtra("home_url", jsResp.url);
                startActivity(intent);
              }
            }
          }
        }
    );
  }

  @Override
  public void setInterceptRefresh(boolean interceptRefresh) {
    this.interceptRefresh = interceptRefresh;
  }

  /**
   * True only when the isVisiable flag is set and the fragment is both resumed and shown.
   */
  private boolean isFragmentVisible() {
    return isVisiable && isResumed() && isVisible();
  }

  /**
   * Only RESULT_OK results are handled, and others skip super.onActivityResult. A scan result with
   * no data returns before super, and an empty code leaves the page's scan callback unanswered.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (Activity.RESULT_OK == resultCode) {
      switch (requestCode) {
        case REQUEST_SCAN_CODE:
          if (data != null) {
            String code = data.getStringExtra("value");
            if (!TextUtils.isEmpty(code) && JsCallback_forScan != null) {
              JsCallback_forScan.onCallBack(code);
            }
          } else {
            return;
          }
          break;
      }
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}

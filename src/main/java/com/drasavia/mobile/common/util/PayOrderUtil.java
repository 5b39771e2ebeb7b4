/*
 * Starts payment for an order through two SDKs and reports the outcome both to a JS bridge
 * CallBackFunction and to optional Java callbacks. The IWXAPI path checks the installed client,
 * posts order_id and body to a create-trade endpoint, parses the reply into WxPayInfo and hands it
 * to createWxOrderByApi, which builds a PayReq and sends it. The PayTask path posts the same two
 * fields, then runs PayTask.pay on a new thread with the returned order string and posts toasts
 * and replies back through a Handler. The IWXAPI path replies only "0", on failures; "1" is sent
 * only after PayTask status "9000". A progress dialog covers each create-trade request.
 */
package com.drasavia.mobile.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.PayOrder;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.me.entity.PayResult;
import com.drasavia.mobile.me.entity.WxPayInfo;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.HashMap;

public class PayOrderUtil {

    private static PayOrderUtil instance;

    /**
     * Lazily creates the one shared instance, with a second null check inside the lock so two
     * racing first calls still build only one; the class keeps no other state, so every method
     * works purely on its parameters.
     */
    public static PayOrderUtil getInstance() {
        if (instance == null) {
            synchronized (PayOrderUtil.class) {
                if (instance == null) {
                    instance = new PayOrderUtil();
                }
            }
        }

        return instance;
    }


    /**
     * Each failure below replies "0" to function, when given, before it toasts or throws. A null
     * wxPayApi or payOrder is reported as "0" and then still thrown as IllegalArgumentException to
     * the caller.
     */
    public void createWeixinPayOrder(final Context mContext, final IWXAPI wxPayApi, final PayOrder payOrder, final CallBackFunction function, final WeixinPay_Callback wxPayCallback) {
        if (wxPayApi == null || payOrder == null) {
            if (function != null) {
                function.onCallBack("0");
            }
            throw new IllegalArgumentException("IWXAPI and PayOrder And WeiXinCallback should not all be null...");
        }

        // Three gates run in order: client installed, client support API level at least
        // 0x22000001, context non-null; the request is sent only when all three pass.
        if (!wxPayApi.isWXAppInstalled()) {
            if (function != null) {
                function.onCallBack("0");
            }
            Toast.makeText(mContext, R.string.weixin_client_have_not_been_installed, Toast.LENGTH_SHORT).show();
        } else if (wxPayApi.getWXAppSupportAPI() < 0x22000001) {
            if (function != null) {
                function.onCallBack("0");
            }
            Toast.makeText(mContext, R.string.weixin_client_not_support_pay, Toast.LENGTH_SHORT).show();
        } else {
            if (payOrder == null || (payOrder != null && null == mContext)) {
                if (function != null) {
                    function.onCallBack("0");
                }
                Toast.makeText(mContext, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is built before the request so the handler can close over it;
            // requestStart shows it only if not already showing, and requestFinish dismisses it.
            final JlbProgressDialog createOrderDialog = new JlbProgressDialog(mContext, mContext.getString(R.string.do_pay));
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("order_id", payOrder.order_id);
            params.put("body", payOrder.body);

            // The posted params are order_id and body from payOrder; the reply is expected as JSON
            // wrapping a WxPayInfo body.
            HttpHelper1.sendPostRequest(mContext, Constans.NetRequestCode.CREATE_WEIXIN_ORDER, "https://api.shop.example/optimus/wapi/charge/weixin/create_trade"
                    , params, new SimpleHttpResponseHandler1(mContext) {
                @Override
                public void requestStart(int requestCode, int action) {
                    super.requestStart(requestCode, action);
                    if (createOrderDialog != null && !createOrderDialog.isShowing()) {
                        createOrderDialog.show();
                    }
                }

                @Override
                public void requestFinish(int requestCode, int action) {
                    super.requestFinish(requestCode, action);
                    if (createOrderDialog != null) {
                        createOrderDialog.dismiss();
                    }
                }

                @Override
                public void requestSucc(int requestCode, String responseString, int action) {
                    // An empty response counts as a failed order: "0" plus the create-failed
                    // toast, and no parsing is attempted.
                    if (StringUtil.isEmpty(responseString)) {
                        if (function != null) {
                            function.onCallBack("0");
                        }
                        Toast.makeText(mContext, R.string.create_wx_order_failed, Toast.LENGTH_SHORT).show();
                    } else {
                        Gson gson = new Gson();
                        // A result with an error code or no body reports "0" with a toast;
                        // otherwise the body is passed on to createWxOrderByApi.
                        HttpResult<WxPayInfo> cityInfoResult = gson.fromJson(responseString, new TypeToken<HttpResult<WxPayInfo>>() {
                        }.getType());
                        if (cityInfoResult == null || cityInfoResult.getCode() != 0 || cityInfoResult.getBody() == null) {
                            if (function != null) {
                                function.onCallBack("0");
                            }
                            Toast.makeText(mContext, R.string.create_wx_order_failed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WxPayInfo wxPayResp = cityInfoResult.getBody();
                        // Only a result with code 0 and a non-null body reaches this call; success
                        // is not reported to function here.
                        createWxOrderByApi(wxPayApi, wxPayResp, function, wxPayCallback);
                    }
                }

                @Override
                public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
                    // Exceptions toast the raw response string and errors toast the handler's
                    // message, each after replying "0".
                    if (function != null) {
                        function.onCallBack("0");
                    }
                    Toast.makeText(mContext, responseStr, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void requestError(int requestCode, String msg, int errorCode, int action) {
                    if (function != null) {
                        function.onCallBack("0");
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * A null wxPayResp does nothing at all, with no reply to function or wxPayCallback. Otherwise
     * the server fields are copied into a PayReq, with the numeric timestamp turned into a string.
     */
    public void createWxOrderByApi(IWXAPI wxPayApi, WxPayInfo wxPayResp, CallBackFunction function, WeixinPay_Callback wxPayCallback) {
        if (null != wxPayResp) {
            try {
                PayReq req = new PayReq();
                req.appId = wxPayResp.appid;
                req.partnerId = wxPayResp.partnerid;
                req.prepayId = wxPayResp.prepayid;
                req.nonceStr = wxPayResp.noncestr;
                req.timeStamp = String.valueOf(wxPayResp.timestamp);
                req.packageValue = wxPayResp.packageVal;
                req.sign = wxPayResp.sign;
                req.extData = "app data";

                Logger.d("jlb_log", "调起支付的package串：" + req.packageValue);

                // sendReq returning false triggers onSDKSendError; true only means the request was
                // handed to the client, and no outcome is reported from here.
                boolean sendResult = wxPayApi.sendReq(req);
                if (!sendResult) {
                    if (wxPayCallback != null) {
                        wxPayCallback.onSDKSendError();
                    }
                }
            } catch (Exception e) {
                // Any exception while building or sending is only logged; no callback fires.
                Logger.e("jlb_log", "sendPayReq " + e);
            }
        }
    }

    /**
     * Nothing here checks for null: mContext is used at once for the dialog and must be an
     * Activity, since PayTask casts it. No requestFinish override exists, so every reply path
     * dismisses the dialog itself.
     */
    public void createAlipayOrder(final Context mContext, PayOrder payOrder, final CallBackFunction jsFunction, final AliPay_Callback aliPayCallback) {

        final JlbProgressDialog createOrderDialog = new JlbProgressDialog(mContext, mContext.getString(R.string.do_pay));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("order_id", payOrder.order_id);
        params.put("body", payOrder.body);
        HttpHelper1.sendPostRequest(mContext, null, "https://api.shop.example/optimus/wapi/charge/alipay/create_trade", params, new SimpleHttpResponseHandler1(mContext) {
            @Override
            public void requestStart(int requestCode, int action) {
                super.requestStart(requestCode, action);
                if (createOrderDialog != null && !createOrderDialog.isShowing()) {
                    Logger.d("lk_test", this.getClass().getName() + ".createAlipayOrder:: createAlipayOrder run...");
                    createOrderDialog.show();
                }
            }

            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                // The dialog closes before parsing so it is gone whichever branch follows.
                createOrderDialog.dismiss();
                Gson gson = new Gson();
                HttpResult<String> alipayHttpResult = gson.fromJson(responseString, new TypeToken<HttpResult<String>>() {
                }.getType());
                // The no-argument Handler binds to the looper of the thread running requestSucc,
                // so the worker thread below can post toasts and jsFunction replies back onto it
                // instead of touching UI itself.
                final Handler handler = new Handler();
                if (alipayHttpResult != null && alipayHttpResult.getCode() == 0 && alipayHttpResult.getBody() != null) {
                    final String orderInfo = alipayHttpResult.getBody();
                    Logger.i("jlb_log", "orderInfo = " + orderInfo);
                    // PayTask.pay blocks until the payment flow returns, which is why it runs on a
                    // new thread and not in this callback.
                    new Thread() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask((Activity) mContext);
                            String result = alipay.pay(orderInfo);
                            Logger.d("jlb_log", "result = " + result);
                            // PayResult is built from the raw result string, and only its
                            // resultStatus chooses the branch below.
                            PayResult payResult = new PayResult(result);

                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                showToastByHandler(handler, mContext, R.string.billsucceed);
                                // aliPayCallback methods run directly on the worker thread, unlike
                                // jsFunction, which is always posted through handler.
                                if (aliPayCallback != null) {
                                    aliPayCallback.onPaySuccess();
                                }

                                if (jsFunction != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (jsFunction != null) {
                                                jsFunction.onCallBack("1");
                                            }
                                        }
                                    });
                                }

                            } else if (TextUtils.equals(resultStatus, "8000")) {
                                // Status "8000" calls onPayConfirm and still replies "0" to the
                                // page.
                                showToastByHandler(handler, mContext, R.string.chargeconfirm);

                                if (aliPayCallback != null) {
                                    aliPayCallback.onPayConfirm();
                                }

                                if (jsFunction != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (jsFunction != null) {
                                                jsFunction.onCallBack("0");
                                            }
                                        }
                                    });
                                }
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                // Status "6001" and any other status both call onPayFailed and
                                // reply "0"; they differ only in the toast text.
                                showToastByHandler(handler, mContext, R.string.cancelcharger);
                                if (aliPayCallback != null) {
                                    aliPayCallback.onPayFailed();
                                }

                                if (jsFunction != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            jsFunction.onCallBack("0");
                                        }
                                    });
                                }
                            } else {
                                showToastByHandler(handler, mContext, R.string.chargelose);
                                if (aliPayCallback != null) {
                                    aliPayCallback.onPayFailed();
                                }

                                if (jsFunction != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            jsFunction.onCallBack("0");
                                        }
                                    });
                                }
                            }
                        }
                    }.start();
                } else {
                    // With no parsable result the fixed text is shown; otherwise the server's
                    // message is shown. jsFunction gets "0" and aliPayCallback gets onPayFailed.
                    Toast.makeText(mContext, alipayHttpResult == null ? "充值失败！" : alipayHttpResult.getMsg(), Toast.LENGTH_SHORT).show();
                    // Falls here when the JSON is unparsable into a result, the code is non-zero,
                    // or the body is null.
                    replyAlipayFailed(jsFunction, aliPayCallback);
                }


            }

            // Error and exception close the dialog and reply "0" to jsFunction and onPayFailed to
            // aliPayCallback, with no toast.
            @Override
            public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {

                createOrderDialog.dismiss();
                replyAlipayFailed(jsFunction, aliPayCallback);
            }

            @Override
            public void requestError(int requestCode, String msg, int errorCode, int action) {

                createOrderDialog.dismiss();
                replyAlipayFailed(jsFunction, aliPayCallback);
            }
        });
    }

    /**
     * Shared failure reply: onPayFailed first, then "0" to the page; either callback may be null
     * and is then skipped.
     */
    private void replyAlipayFailed(CallBackFunction jsFunction, AliPay_Callback aliPayCallback) {
        if (aliPayCallback != null) {
            aliPayCallback.onPayFailed();
        }
        if (jsFunction != null) {
            jsFunction.onCallBack("0");
        }
    }

    /**
     * Posts the toast to the handler's thread, so it can be called from the PayTask worker thread.
     */
    final void showToastByHandler(Handler handler, final Context mContext, final int msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Receives createAlipayOrder outcomes: onPaySuccess for status "9000", onPayConfirm for
     * "8000", onPayFailed for every other status and for request failures.
     */
    public interface AliPay_Callback {
        void onPaySuccess();

        void onPayConfirm();

        void onPayFailed();

        void onPayCancel();
    }

    /**
     * Receives onSDKSendError when IWXAPI.sendReq returns false in createWxOrderByApi.
     */
    public interface WeixinPay_Callback {
        void onSDKSendError();
    }


}

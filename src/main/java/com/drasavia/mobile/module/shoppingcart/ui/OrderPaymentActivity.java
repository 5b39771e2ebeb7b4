/*
 * Shows an order's payable amount and lets the user pay it through Alipay or WeChat Pay. initUI
 * sets the click listeners, creates the WeChat API, registers a receiver for WeChat payment
 * results and builds two dialogs. initData then reads the order id and amount from the launching
 * intent. A click stores the chosen method and asks CartApi to create a trade for orderId.
 * handlePayResult turns payStatus into a success screen, a toast or a retry dialog. Both the back
 * key and the back button open a confirmation dialog first.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;
import com.drasavia.mobile.module.personalcenter.ui.RechargeConfirmActivity;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.module.shoppingcart.view.HeaderView;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.MoneyUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class OrderPaymentActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Result codes that handlePayResult compares against payStatus; ERROR (-1) has no branch of
     * its own and falls into the final failure branch.
     */
    public final static int PAY_RESULT_CANCELLED = 0;
    public final static int PAY_RESULT_SUCCESS = 1;
    public final static int PAY_RESULT_ERROR = -1;
    
    /**
     * Order state codes; within this class only STATE_WAITING is compared, and handlePayResult
     * treats a payStatus of 2 as still awaiting confirmation.
     */
    private final static int STATE_WAITING = 2;
    private final static int STATE_PAID = 4;
    private final static int STATE_EXPIRED = 5;
    private final static int STATE_REFUNDING = 3;
    
    private final static int REQUEST_WX_PAY = 1;
    private final static int REQUEST_ALIPAY = 3;
    private final static int REQUEST_CHARGE = 2;
    private final static int REQUEST_CONFIRM = 4;
    private HeaderView header;
    private LinearLayout backButton;
    private LinearLayout weixinLayout;
    private LinearLayout alipayLayout;
    private TextView payableAmountView;
    
    private double payableAmount;
    /**
     * handlePayResult reads this value, so it must be set before that call; its values 0, 1 and 2
     * share a number space with the PAY_RESULT and STATE codes above.
     */
    public int payStatus;
    private String orderId;
    String className;
    int tabIndex;
    Dialog loadingDialog;
    private CartApi shoppingCartApi ;


    private IWXAPI wxApi;
    CommonHttpResponseHandler1 wxPayResponseHandler;
    
    private String lastPayCode = "00";
    LoadingDialog progressDialog = null;

    Handler handler = new PayResultHandler(this);
    
    /** 支付方式 */
    private int selectedPayMethod = 1;
    private RechargeConfirmActivity rechargeConfirmActivity;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_payment);
        header = (HeaderView) findViewById(R.id.header);
        backButton = (LinearLayout) findViewById(R.id.ll_back); 
        weixinLayout = (LinearLayout) findViewById(R.id.ll_weixin);
        alipayLayout = (LinearLayout) findViewById(R.id.ll_alipay);
        payableAmountView = (TextView) findViewById(R.id.tv_payableAmount);
        
        backButton.setOnClickListener(this);
        weixinLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        
        shoppingCartApi = new CartApi();
        
        // The receiver registered next only gets broadcasts from senders that hold the given
        // permission, and onDestroy removes it again.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        //注册广播用于回调时的支付结果的接收
        registerReceiver(payResultReceiver, new IntentFilter("com.drasavia.pay.weixin.result"), "com.drasavia.mobile.permission.PAY_RESULT", null);
        // Neither the back key nor an outside touch can close this dialog.
        progressDialog = new LoadingDialog(this, getString(R.string.do_pay));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        initLoadingDialog();
        wxPayResponseHandler = new PaymentHttpHandler(this, mContext);
    }
    
    

    @Override
    public void initData(Bundle savedInstanceState) {
        header.setTitle(R.string.order_payment);
        Intent intent = getIntent();
        // If an extra is missing, the amount and tab index default to 0 and orderId stays null.
        // That null orderId is later passed unchanged to CartApi, and a missing amount shows as a
        // zero amount.
        payableAmount = intent.getDoubleExtra("payable_amount", 0);
        orderId = intent.getStringExtra("order_id");
        className = intent.getStringExtra("className");
        tabIndex = intent.getIntExtra("tab_index", 0);
        payableAmountView.setText("￥"+MoneyUtils.formatDoubleAmount(payableAmount));
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    public void onClick(View v) {
        // Each payment row first sets selectedPayMethod, because startPayment reads it to pick the
        // channel: 1 is WeChat and 2 is Alipay.
        switch (v.getId()) {
        case R.id.ll_alipay:
            selectedPayMethod = 2;
            startPayment();
            break;

        case R.id.ll_weixin:
            selectedPayMethod = 1;
            startPayment();
            break;

        case R.id.ll_back:
            showAbandonPayDialog();
            break;

        default:
            break;
        }
    }
    
    private void showAbandonPayDialog() {
        // The continue button uses EmptyPaymentCallback and the abandon button uses
        // NavigateBackCallback, and both get this activity.
        DialogUtil.createMessageDialog(mContext, "确定要放弃付款？", "该订单24小时后将被取消，请尽快完成支付", "继续支付", new EmptyPaymentCallback(this), "放弃付款", new NavigateBackCallback(this)).show();
    }
    
    private void startPayment() {
        // Alipay goes straight to trade creation. WeChat first needs the app installed and its API
        // supported, and otherwise a toast is shown and nothing is sent. Any other method value
        // does nothing.
        if (selectedPayMethod == 2) {//支付宝支付
            startAlipay();
        } else if (selectedPayMethod == 1) {//微信支付
            if (!wxApi.isWXAppInstalled()) {
                toast(R.string.wx_has_not_installed);
            } else if (!wxApi.isWXAppSupportAPI()) {
                toast(R.string.wx_current_version_is_not_support);
            } else {
                startWxPay();
            }
        }
    }
    
    final void jumpToSuccess() {
        // The success screen gets the same order id and amount, and this activity is not finished
        // here.
        Intent intent = new Intent(this, OrderPaymentSuccessActivity.class);
        intent.putExtra("order_id", orderId); 
        intent.putExtra("payable_amount", payableAmount);
        this.startActivity(intent);
        AnalyticsHelper.onEvent(mContext, "SHOPPING_PAY");
    }
    
    
    final void handlePayResult() {
        // Example mapping: payStatus 1 opens the success screen and 2 shows a toast. A value of 0
        // shows a cancel toast and logs SHOPPING_PAY. Any other value, such as -1, logs the event
        // and shows a dialog whose retry button runs OrderPaymentRetryListener.
        if (payStatus == PAY_RESULT_SUCCESS) {
            jumpToSuccess(); 
        } else if (payStatus == STATE_WAITING) {
            ToastHelper.showToast(mContext, R.string.chargeconfirm, Toast.LENGTH_SHORT);
        } else if (payStatus == PAY_RESULT_CANCELLED) { // 如果给定的支付操作码等于0 取消充值
            ToastHelper.showToast(mContext, R.string.cancelcharger, Toast.LENGTH_SHORT);
            AnalyticsHelper.onEvent(mContext, "SHOPPING_PAY");
        } else { 
            AnalyticsHelper.onEvent(mContext, "SHOPPING_PAY");
            DialogUtil.createMessageDialog(mContext, "支付宝支付失败", "请重试或选择其他支付方式", getString(R.string.cancel), null, getString(R.string.retry), new OrderPaymentRetryListener(this)).show();
        }
    }


    
    final void startAlipay() {
        // Asks CartApi to create an Alipay trade for orderId, and RechargeResponseHandler receives
        // the server's answer.
        shoppingCartApi.createAlipayTrade(this, orderId, new RechargeResponseHandler(this, this));
    }
    
    final void startWxPay() {
        shoppingCartApi.createWeixinTrade(this, orderId, new WxPayResponseHandler(this, this));
    }
    
    final void sendWxPayRequest(WxPayInfo payInfo) {
        // A null payInfo sends nothing and shows no message. Fields are copied one for one, and
        // the numeric timestamp is turned into the String that PayReq holds. Any exception is only
        // logged, so the user stays on this screen.
        if (payInfo != null) {
            try {
                PayReq req = new PayReq();
                req.appId = payInfo.appid;
                req.partnerId = payInfo.partnerid;
                req.prepayId = payInfo.prepayid;
                req.nonceStr = payInfo.noncestr;
                req.timeStamp = String.valueOf(payInfo.timestamp);
                req.packageValue = payInfo.packageVal;
                req.sign = payInfo.sign;
                req.extData = "app list"; // optional
                Logger.debug("d", "调起支付的package串："+req.packageValue);
                wxApi.sendReq(req);
            } catch (Exception e) {
                Logger.errorSection(TAG, "sendPayReq " + e); // 接口调用失败的时候可通过这里输出信息排查问题
            }
        }
    }

    /**
     * 监听支付结果
     */
    private BroadcastReceiver payResultReceiver = new WxPayResultReceiver(this);

    @Override
    protected void onDestroy() {
        CommonHttpHelper.init(mContext);
        // If unregistering throws, the exception is swallowed so that super.onDestroy still runs.
        try {
            unregisterReceiver(payResultReceiver);
        } catch (Exception e) {
            //并没有实际影响
        }
        super.onDestroy();
    }
    
    @Override
    public void onBackPressed() {
        // Instead of closing the screen, the back key opens the same abandon dialog as the back
        // button.
        this.showAbandonPayDialog();
    }

    /** 创建等待支付的view */
    @SuppressWarnings("deprecation")
    private void initLoadingDialog() {
        // The existing dialog is reused, but its content view is inflated and set again on each
        // call.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(mContext, R.style.Neighbor_ProgressiveDialog);
        }
        
        // 获取展示用户 等待充值的布局文件
        View inflateView = LayoutInflater.from(mContext).inflate(R.layout.dialog_recharge_pay_load, null);
        loadingDialog.setContentView(inflateView);
        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();

        // y holds the screen width and x the screen height. On a 1080 by 1920 screen the dialog
        // comes out 432 wide and 384 high.
        int y = KeyboardUtil.getScreenWidth(mContext);
        int x = KeyboardUtil.getScreenHeight(mContext);

        lay.width = (int) (y * 0.4);
        lay.height = x / 5;

        loadingDialog.getWindow().setAttributes(lay);

    }
}

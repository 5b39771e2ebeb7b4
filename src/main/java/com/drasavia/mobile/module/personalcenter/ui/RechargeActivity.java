/*
 * Lets the user top up an account balance: it shows the current balance, offers preset amounts of
 * 2, 5 or 10 or a typed amount, and pays through Alipay, UnionPay or WeChat Pay. initUI binds the
 * views, registers a receiver for WeChat payment-result broadcasts and builds the dialogs;
 * initData then fetches the balance and preselects 5. The confirm button checks the amount and
 * calls startPay, which posts a create-trade request to the shared responseHandler with a request
 * id of its own for each payment kind. Outcomes are kept in payStatus, which onPayResult,
 * onActivityResult, onRefreshRequest and onBackPressed read to choose a message, a next screen or
 * the result code handed back.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.UserManager;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class RechargeActivity extends BaseActivity implements View.OnClickListener {
	/****************
	 * 截取银联返回来的状态码
	 */
	private static final int REQUEST_REFRESH_BALANCE = 5;
	private static final int REQUEST_RETRY_PAY = 4;
	/**
	 * Last known payment outcome, one of the PAY_STATUS_* values; it starts at 0, which equals
	 * PAY_STATUS_CANCEL, and is also passed to setResult as the result code.
	 */
	int payStatus;
	private static final int PAY_STATUS_CANCEL = 0;
	private static final int PAY_STATUS_SUCCESS = 1;
	private static final int PAY_STATUS_SUCCESS_NOT_ON_LINE = 2;
	private static final int PAY_STATUS_FAIL = 4;
	private static final int PAY_STATUS_FAIL2 = 3;
	/**
	 * Compared with payStatus in onResume and used as a request code in onRefreshRequest; -1
	 * matches none of the PAY_STATUS_* values.
	 */
	private static final int RESULT_REFRESH = -1;
	private static final int PAY_TYPE_WEIXIN = 1;

	/**
	 * Registered in initUI and unregistered in destory, so the two must stay paired over the
	 * activity's life.
	 */
	private final BroadcastReceiver payResultReceiver = new WxPayResultReceiver(this);

	private final static int PAY_TYPE_ALIPAY = 2;
	private final static int PAY_TYPE_BANKCARD = 3;

	private static final int AMOUNT_5_OPTION = 5;
	private static final int AMOUNT_2_OPTION = 2;
	private static final int AMOUNT_10_YUAN = 10;
	private static final int AMOUNT_5_YUAN = 5;
	public static final int DEFAULT_PAY_TYPE = PAY_TYPE_WEIXIN;
	private static final int MAX_AMOUNT_YUAN = 10;
	/**
	 * Amounts are chosen in yuan and sent in cents: 5 yuan becomes total_fee "500".
	 */
	public static final int CENTS_PER_YUAN = 100;

	private static final int ERROR_CODE_ACCOUNT = 500001;
	private static final int ERROR_CODE_PAY = 500002;
	private static final int ERROR_CODE_NETWORK = 500003;

	Dialog payLoadDialog;

	private final String defaultCode = "00";

	private RelativeLayout option10Layout;
	private RelativeLayout option5Layout;
	private RelativeLayout option2Layout;
	private ImageButton bankcardButton;
	private CheckBox alipayCheck;

	private CheckBox weixinCheck;

	/**
	 * Selected amount in yuan; set from a preset button or parsed from amountEdit on confirm, and
	 * read by every payByX method.
	 */
	private Integer rechargeAmount;

	private int payType = PAY_TYPE_WEIXIN;

	private TextView amount10Text;
	private TextView amount50Text;
	private TextView amount2Text;

	Button confirmButton;

	EditText amountEdit;

	private TextView balanceText;

	private IWXAPI wxApi;

	/**
	 * One handler receives all three create-trade responses; the int id passed to postWithHandler
	 * (1 Alipay, 3 UnionPay, 4 WeChat) is what tells the calls apart.
	 */
	CommonHttpResponseHandler1 responseHandler;

	private InputMethodManager inputMethodManager;

	LoadingDialog waitDialog = null;
	
	
	Handler handler = new RechargeHandler(this);

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_recharge);
		//注册微信付款广播接收器
		IntentFilter weixinFilter = new IntentFilter("com.drasavia.pay.weixin.result");
		// Passing a permission means only senders holding it can deliver the WeChat result
		// broadcast to this receiver.
		registerReceiver(payResultReceiver, weixinFilter, "com.drasavia.mobile.permission.PAY_RESULT", null);
		waitDialog = new LoadingDialog(this, getString(R.string.do_pay));
		// The waiting dialog cannot be dismissed by the user, so it stays up until code elsewhere
		// closes it.
		waitDialog.setCancelable(false);
		waitDialog.setCanceledOnTouchOutside(false);

		// Keeps the soft keyboard closed on entry even though amountEdit is an editable field.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		
		
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,  R.string.recharge_title_check);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);

		balanceText = (TextView) findViewById(R.id.tv_accountBalance);

		weixinCheck = (CheckBox) findViewById(R.id.ib_chinabank_weixin);
		bankcardButton = (ImageButton) findViewById(R.id.ib_chinabank_bankcard);
		alipayCheck = (CheckBox) findViewById(R.id.ib_chinabank_alipay);

		amountEdit = (EditText) findViewById(R.id.et_amount);

		confirmButton = (Button) findViewById(R.id.btn_confirm);

		option10Layout = (RelativeLayout) findViewById(R.id.re_10);
		option5Layout = (RelativeLayout) findViewById(R.id.re_5);
		option2Layout = (RelativeLayout) findViewById(R.id.re_2);

		amount10Text = (TextView) findViewById(R.id.tv_chinabank_10yuan);
		amount50Text = (TextView) findViewById(R.id.tv_chinabank_50yuan);
		amount2Text = (TextView) findViewById(R.id.tv_chinabank_2yuan);

		LinearLayout llWeixin = (LinearLayout) findViewById(R.id.ll_chinabank_other_weixin);
		LinearLayout llAlipay = (LinearLayout) findViewById(R.id.ll_chinabank_other_alipay);
		LinearLayout llBankcard = (LinearLayout) findViewById(R.id.ll_chinabank_other_bankcard);

		confirmButton.setOnClickListener(this);

		weixinCheck.setOnClickListener(this);
		bankcardButton.setOnClickListener(this);
		alipayCheck.setOnClickListener(this);

		option10Layout.setOnClickListener(this);
		option5Layout.setOnClickListener(this);
		option2Layout.setOnClickListener(this);

		llWeixin.setOnClickListener(this);
		llAlipay.setOnClickListener(this);
		llBankcard.setOnClickListener(this);

		initPayLoadDialog();

		// Created last, after the views it may touch are bound.
		responseHandler = new RechargeHttpHandler(this, mContext);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		loadAccountBalance();

		// AMOUNT_5_YUAN and AMOUNT_5_OPTION are both 5, so this takes the five-yuan branch of
		// selectAmountOption and highlights that button.
		rechargeAmount = AMOUNT_5_YUAN;
		selectAmountOption(rechargeAmount);

		amountEdit.setOnClickListener(new RechargeInputClickListener(this));

		amountEdit.addTextChangedListener(new RechargeAmountWatcher(this));

		amountEdit.setOnFocusChangeListener(new RechargeInputFocusListener(this));

		RechargeConfirmActivity confirm = new RechargeConfirmActivity();
		confirm.setResultListener(new RechargeConfirmCallback(this));
	}

	/**
	 * Posts with request id 123455 and no parameters; AccountBalanceHandler receives the reply.
	 */
	private void loadAccountBalance() {
		CommonHttpHelper.postWithHandler(mContext, 123455, "http://api.recharge.example/acc/app/account/getbyuid", null,
				new AccountBalanceHandler(this, mContext));
	}

	@Override
	protected void onResume() {
		Logger.info(TAG, "payStatus============= " + payStatus);
		// Only a payStatus of -1 triggers a redraw of the balance from UserManager before the
		// activity resumes.
		if (payStatus == RESULT_REFRESH)
			refreshBalance();
		super.onResume();
	}

	/**
	 * Reads the cached balance from UserManager rather than the network, normalises it with
	 * MoneyUtils and fills the money placeholder string.
	 */
	final void refreshBalance() {
		String balance = UserManager.getBalance();
		balanceText.setText(getString(R.string.money_chinese_hodler,
				MoneyUtils.normalizeAmount(balance)));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.re_2:
			rechargeAmount = AMOUNT_2_OPTION;
			selectAmountOption(rechargeAmount);
			break;

		case R.id.re_5:
			rechargeAmount = AMOUNT_5_OPTION;
			selectAmountOption(rechargeAmount);
			break;

		case R.id.re_10:
			rechargeAmount = AMOUNT_10_YUAN;
			selectAmountOption(rechargeAmount);
			break;

		case R.id.ll_chinabank_other_weixin:
		case R.id.ib_chinabank_weixin:
			payType = PAY_TYPE_WEIXIN;
			alipayCheck.setChecked(false);
			break;

		case R.id.ll_chinabank_other_bankcard:
		case R.id.ib_chinabank_bankcard:
			payType = PAY_TYPE_BANKCARD;
			break;

		case R.id.ll_chinabank_other_alipay:
		case R.id.ib_chinabank_alipay:
			payType = PAY_TYPE_ALIPAY;
			weixinCheck.setChecked(false);
			break;

		case R.id.header_left_iv:
			finish();
			break;
			
		case R.id.btn_confirm:
			// An empty field keeps the amount from the last preset button, so confirming with
			// nothing typed pays the highlighted preset.
			String amount = amountEdit.getText().toString();
			Logger.info(TAG,"amount "+amount);
			if (!StringUtils.isEmpty(amount)) {
				try {
					rechargeAmount = Integer.valueOf(amount);
				} catch (NumberFormatException e) {
					// Text that is not an int, such as "abc" or "99999999999", becomes
					// Integer.MAX_VALUE so that the over-1000 check below rejects it.
					rechargeAmount = Integer.MAX_VALUE;
				}
			}

			// Typed "0" or "-3" stops here; typed "1000" passes both checks and "1001" fails the
			// next one.
			if (rechargeAmount <= 0) {
				toast(R.string.choose_recharge_balance);
				return;
			}

			if (rechargeAmount > 1000) {
				toast(R.string.recharge_balance_is_more_than_1000);
				return;
			}

			startPay();
			break;
		default:
			break;
		}

	}

	/**
	 * 0 clears every highlight; 2, 5 and 10 highlight the matching button; any other value leaves
	 * the visuals as they are.
	 */
	private void selectAmountOption(int amount) {
		if (amount == 0) {
			clearAmountSelection();
		} else if (amount == AMOUNT_2_OPTION) {
			selectTwoYuan();
		} else if (amount == AMOUNT_5_OPTION) {
			selectFiveYuan();
		} else if (amount == AMOUNT_10_YUAN) {
			selectTenYuan();
		}
	}

	private void selectTenYuan() {
		// Choosing a preset empties the typed amount so that confirm falls back to rechargeAmount
		// instead of stale text.
		amountEdit.setText("");
		hideKeyboard(amountEdit);

		option10Layout.setBackgroundResource(R.drawable.common_btn_bg_selector_red);
		option5Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		option2Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		amountEdit.setBackgroundResource(R.drawable.common_btn_bg_white);

		amount10Text.setTextColor(Color.WHITE);
		amount50Text.setTextColor(Color.BLACK);
		amount2Text.setTextColor(Color.BLACK);
	}

	private void selectFiveYuan() {
		amountEdit.setText("");
		hideKeyboard(amountEdit);

		option10Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		option5Layout.setBackgroundResource(R.drawable.common_btn_bg_selector_red);
		option2Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		amountEdit.setBackgroundResource(R.drawable.common_btn_bg_white);

		amount10Text.setTextColor(Color.BLACK);
		amount50Text.setTextColor(Color.WHITE);
		amount2Text.setTextColor(Color.BLACK);
	}

	private void selectTwoYuan() {
		amountEdit.setText("");
		hideKeyboard(amountEdit);

		option10Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		option5Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		option2Layout.setBackgroundResource(R.drawable.common_btn_bg_selector_red);
		amountEdit.setBackgroundResource(R.drawable.common_btn_bg_white);

		amount10Text.setTextColor(Color.BLACK);
		amount50Text.setTextColor(Color.BLACK);
		amount2Text.setTextColor(Color.WHITE);
	}

	/**
	 * Leaves the presets unhighlighted and outlines the input field in red, so the typed amount is
	 * shown as the active choice.
	 */
	final void clearAmountSelection() {
		option10Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		option5Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		option2Layout.setBackgroundResource(R.drawable.common_btn_bg_white);
		amountEdit.setBackgroundResource(R.drawable.common_btn_bg_white_red_line);

		amount2Text.setTextColor(Color.BLACK);
		amount50Text.setTextColor(Color.BLACK);
		amount10Text.setTextColor(Color.BLACK);
	}

	private void resetPayTypeSelection() {
		bankcardButton.setBackgroundResource(R.drawable.select_nor2);
		weixinCheck.setBackgroundResource(R.drawable.select_press4);
		alipayCheck.setBackgroundResource(R.drawable.select_nor2);
		payType = DEFAULT_PAY_TYPE;
	}

	/**
	 * WeChat Pay only starts when the WeChat app is installed and supports the pay API; otherwise
	 * a toast explains why. A payType outside the three constants does nothing.
	 */
	private void startPay() {
		if (payType == PAY_TYPE_ALIPAY) {
			payByAlipay();
		} else if (payType == PAY_TYPE_BANKCARD) {
			payByUnionpay();
		}else if(payType == PAY_TYPE_WEIXIN){
			if (!wxApi.isWXAppInstalled()) {
				toast(R.string.wx_has_not_installed);
			}else if (!wxApi.isWXAppSupportAPI()) {
				toast(R.string.wx_current_version_is_not_support);
			}
			else {
				payByWeixin();
			}
		}
	}

	/**
	 * Re-enables the confirm button, which payByUnionpay disables, then picks a message or screen
	 * from payStatus.
	 */
	final void onPayResult() {
		if (confirmButton != null) {
			confirmButton.setClickable(true);
			confirmButton.setEnabled(true);
		}

		// Example: "success" from onActivityResult sets PAY_STATUS_SUCCESS (1) and opens
		// RechargeConfirmActivity; 3 or 4 falls to the retry dialog, whose callback is
		// RechargeDialogCallback.
		if (payStatus == PAY_STATUS_SUCCESS) {
			// 跳入查询页面
			Intent intent = new Intent(this, RechargeConfirmActivity.class);
			this.startActivityForResult(intent, 0);
		} else if (payStatus == PAY_STATUS_SUCCESS_NOT_ON_LINE) {
			toast(R.string.chargeconfirm);

		} else if (payStatus == PAY_STATUS_CANCEL) {
			toast(R.string.cancelcharger);
		} else {
			Dialog dialog = DialogUtil.createOkCancelDialog(mContext,
					getString(R.string.alipay_fail_prompt),getString(R.string.cancel), null,
					getString(R.string.retry), new RechargeDialogCallback(this));
			dialog.show();
		}
		
		// Runs in every branch above, so this activity finishes after any payment result.
		returnToMain();
	}

	final void payByAlipay() {
		waitDialog.show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("subject", getString(R.string.jinlinbao_recharge));
		params.put("body", getString(R.string.jinlinbao_recharge));
		// String concatenation turns the int product into the request value, e.g. 10 yuan gives
		// "1000".
		params.put("total_fee", ""+rechargeAmount * CENTS_PER_YUAN);
		
		CommonHttpHelper.postWithHandler(mContext, 1, "http://api.recharge.example/acc/app/recharge/alipay/create_trade", params,
				responseHandler);
	}

	private void payByUnionpay() {
		
		waitDialog.show();
		// The button is locked so a second UnionPay trade cannot start before onPayResult
		// re-enables it.
		confirmButton.setClickable(false);
		confirmButton.setEnabled(false);
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("body", getString(R.string.jinlinbao_recharge));
		params.put("total_fee", ""+rechargeAmount * CENTS_PER_YUAN);
		
		CommonHttpHelper.postWithHandler(mContext, PAY_TYPE_BANKCARD, "http://api.recharge.example/acc/app/recharge/unionpay/create_trade", params,
				responseHandler);
	}

	private void payByWeixin() {
		waitDialog.show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("total_fee", ""+rechargeAmount * CENTS_PER_YUAN);
		params.put("body", getString(R.string.jinlinbao_recharge));
		
		CommonHttpHelper.postWithHandler(mContext, 4, "http://api.recharge.example/acc/app/recharge/weixin/create_trade", params,
				responseHandler);
	}

	/**
	 * Launches the UnionPay plugin screen with a trade number tn and a mode string, both passed
	 * through unchanged.
	 */
	final void startUnionPay(Activity act, String tn, String model) {
		UPPayAssistEx.startPayByJAR(act, PayActivity.class, null, null,
				tn, model);
	}

	@Override
	public void onActivityResult(int requestCode, final int resultCode, Intent data) {
		Logger.debug(TAG,
				"onActivityResult requestCode " + requestCode
						+ " ,resultCode " + resultCode);
		switch (requestCode) {
		// Request code 10 carries a result string under RechargeConfirmActivity.PAY_RESULT_KEY; a
		// missing extras bundle or string returns before onPayResult runs.
		case 10:
			if (data.getExtras() == null) {
				return;
			}
			String payResult = data.getExtras().getString(RechargeConfirmActivity.PAY_RESULT_KEY);
			if (payResult == null) {
				return;
			}
			// Matching ignores case, so "CANCEL" sets PAY_STATUS_CANCEL (0). Any other text leaves
			// payStatus unchanged but still reaches onPayResult.
			if (payResult.equalsIgnoreCase("success")) {
				payStatus=PAY_STATUS_SUCCESS;
			} else if (payResult.equalsIgnoreCase("fail")) {
				payStatus=PAY_STATUS_FAIL2;
			} else if (payResult.equalsIgnoreCase("cancel")) {
				payStatus=PAY_STATUS_CANCEL;
			}
			onPayResult();
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Strips every brace and the "resultStatus=" label: "{resultStatus=X}" becomes "X".
	 */
	public String cleanResultStatus(String status) {
		status = status.replace("{", "");
		status = status.replace("}", "");
		status = status.replace("resultStatus=", "");
		return status;
	}

	/**
	 * Copies the prepay fields from WxPayInfo into a WeChat PayReq and sends it; a null info sends
	 * nothing, and any exception is logged and swallowed.
	 */
	void sendWxPayRequest(WxPayInfo info) {
		try{
			if(info!=null){
		PayReq req = new PayReq();
		req.appId = info.appid;
		req.partnerId = info.partnerid;
		req.prepayId = info.prepayid;
		req.nonceStr = info.noncestr;
		// PayReq takes the timestamp as a string, so the numeric field is converted here.
		req.timeStamp = String.valueOf(info.timestamp);
		req.packageValue = info.packageVal;
		req.sign = info.sign;
		req.extData = "app list";
		Logger.debug("d", "调起支付的package串："+req.packageValue);
		wxApi.sendReq(req);
		}
		}catch(Exception e){
			Logger.errorSection(TAG, "sendPayReq "+e);
			
		}
	}

	//处理页面的数据刷新
	protected void onRefreshRequest(int requestCode) {
		// -1 returns payStatus as the result code and closes the screen; REQUEST_RETRY_PAY repeats
		// startPay with the current payType and amount; REQUEST_REFRESH_BALANCE redraws the cached
		// balance.
		switch (requestCode) {
		case RESULT_REFRESH:
			Logger.debug("lk_test", "yichangtuichu:: refreshBalance:: result ok");
			
			setResult(payStatus);
		
			finish();
			break;
		case REQUEST_RETRY_PAY:
		
			startPay();

			break;
		case REQUEST_REFRESH_BALANCE:
			refreshBalance();
			break;
		default:
			break;
		}
		
	}

	/**
	 * Unregisters the receiver registered in initUI.
	 */
	@Override
	protected void destory() {
		//注销页面时注销微信付款广播接收器
		unregisterReceiver(payResultReceiver);
	}
	
	//返回时回传支付状态
	@Override
	public void onBackPressed() {
		Logger.debug("lk_test", "yichangtuichu:: refreshBalance:: onBackPressed");
		
		// The caller gets payStatus as the result code, e.g. 1 after a successful payment.
		setResult(payStatus);
		
		finish();
		super.onBackPressed();
	}
	
	private void initPayLoadDialog() {
		// The dialog object is created only once, but its content view and size are set again on
		// each call.
		if (payLoadDialog == null) {
			payLoadDialog = new Dialog(mContext, R.style.Neighbor_ProgressiveDialog);
		}
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.dialog_recharge_pay_load, null);
		payLoadDialog.setContentView(layout);

		// 获取Dialog对应的Window
		Window dialogWindow = payLoadDialog.getWindow();
		// 获取Window的属性
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// 获取屏幕的宽度、高度
		int sceenW = KeyboardUtil.getScreenWidth(mContext);
		int sceenH = KeyboardUtil.getScreenHeight(mContext);
		// 设置Dialog的宽度、高度
		lp.width = (int) (sceenW * 0.4);
		lp.height = sceenH / 5;

		payLoadDialog.getWindow().setAttributes(lp);
	}
	
	private void returnToMain() {
		Intent i = new Intent(this, MainActivity.class);
		// SINGLE_TOP reuses a MainActivity already at the top of the task instead of stacking a
		// new one.
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
		finish();
	}
	
	private void hideKeyboard(EditText editText) {
		// The input service is fetched once and cached for later calls.
		if (inputMethodManager == null) {
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		inputMethodManager.hideSoftInputFromWindow(
				editText.getWindowToken(), 0);
		// Hiding the cursor as well shows that a preset, not the text field, is now the active
		// choice.
		editText.setCursorVisible(false);
	}
}

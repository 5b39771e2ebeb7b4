/*
 * Lets the user top up an account balance through WeChat Pay, Alipay or UnionPay. initUI wires the
 * views, a shared HTTP response handler (handler1) and a broadcast receiver, and initData loads
 * the balance and preselects the 5 amount with WeChat. Tapping confirm checks the yuan amount (1
 * to 1000), and startPay asks the gateway to create a trade for the chosen method, sending the
 * amount in cents. handler1 routes each gateway reply by request code to the matching SDK: Alipay
 * runs on a worker thread and reports back through mHandler, UnionPay returns through
 * onActivityResult, and WeChat returns through topUPReceiver. Alipay and UnionPay outcomes set
 * payStatus and end in payFinish, which re-enables the button and either shows a toast or opens
 * RechargeConfirmActivity; payStatus is also the result code handed back when the screen closes.
 */
package com.drasavia.mobile.me.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.QueryAccountBalance;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.receiver.WxPayReceiver;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UnitUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.me.entity.PayResult;
import com.drasavia.mobile.me.entity.Unionpay;
import com.drasavia.mobile.me.entity.WxPayInfo;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.HashMap;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout ll_chinabank_other_weixin,
			ll_chinabank_other_bankcard, ll_chinabank_other_alipay;
	/**
	 * One of the RECHARGE_TYPE_* values, set together with payType whenever a method is chosen;
	 * startPay itself branches only on payType.
	 */
	private int recharge_type = 0;
	/**
	 * The request codes below tag each gateway call so that handler1.requestSucc can tell which
	 * trade-creation reply it is parsing.
	 */
	private static final int RECHARGE_WEIXIN_CREATE_TRADE_REQUEST = 4; // 三方支付
	private static final int RECHARGE_UNIONPAY_CREATE_TRADE_REQUEST = 3; // 三方支付
	private static final int RECHARGE_ALIPAY_CREATE_TRADE_REQUEST = 1; // 三方支付
	/**
	 * Request code checked in onActivityResult for the UnionPay plugin's result intent.
	 */
	private static final int RECHARGE_UNIONPAY_RESQUESTCODE = 10;
	private static final int RECHARGE_TYPE_BANK = 500001;
	private static final int RECHARGE_TYPE_ALIPAY = 500002;
	private static final int RECHARGE_TYPE_WEIXIN = 500003;
	/**
	 * Values stored in payStatus; payFinish maps SUCCESS to the confirm screen, CONFIRM and CANCEL
	 * to their own toasts, and anything else to the failure toast.
	 */
	public static final int PAY_STATUS_SUCCESS = 1;
	public static final int PAY_STATUS_CANCEL = 0;
	private static final int PAY_STATUS_CONFIRM = 2;
	private static final int PAY_STATUS_FAIL = 3;

	/**
	 * RETRY and AGAIN are codes that refreshBalance receives from RechargeConfirmActivity's
	 * listener, not outcomes of a payment SDK.
	 */
	private static final int PAY_STATUS_RETRY = 4;
	private static final int PAY_STATUS_AGAIN = 5;
	/**
	 * Last known payment outcome; onBackPressed and refreshBalance pass it to setResult, so the
	 * caller sees it as the result code.
	 */
	public int payStatus;

	public static final int RESULT_OK = Activity.RESULT_OK;
	/**
	 * Preset amounts in yuan; the create-trade requests multiply them by 100 to send cents.
	 */
	private static final int RECHARGE_AMOUNT_10 = 10;
	private static final int RECHARGE_AMOUNT_5 = 5;
	private static final int RECHARGE_AMOUNT_2 = 2;
	public static final int EXCHANGE_RATE = 100;

	private Button btn_confirm;

	private RelativeLayout re_10, re_5;
	private RechargeConfirmActivity mRechargeConfirmActivity;
	private Dialog dialog;
	CommonHttpResponseHandler1 handler1;

	private TextView tvAccount;
	private TextView tvNumber;

	private EditText et_amount;
	/**
	 * Amount in whole yuan for the next payment. A preset tap sets it directly, the text watcher
	 * resets it to 0 on every edit, and the confirm button parses the field into it again.
	 */
	private Integer money;
	private ImageButton rb_chinabank_bankcard, rb_chinabank_alipay,
			rb_chinabank_weixin;
	private TextView tv_chinabank_10yuan, tv_chinabank_2yuan, tv_chinabank_5yuan;

	private String phone;
	private String account;
	private String all;
	/**
	 * Mode string passed unchanged to the UnionPay plugin as its last argument.
	 */
	private String mMode = "00";

	private double wedth;
	private RelativeLayout re_2;
	private View view_line;

	/**
	 * Shared by handler1.requestSucc and by the Message that the Alipay worker thread posts to
	 * mHandler.
	 */
	private static final int ALIPAY_SDK_REQUEST = 2;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Logger.d("lk_test", "yichangtuichu:: onSaveInstanceState::");
	}

	@Override
	public void initUI(Bundle savedInstanceState) {
		Logger.d("lk_tet", "yichangtuichu:: initUI::");
		// The receiver is registered with a permission, so only broadcasts from senders holding
		// that permission reach topUPReceiver; onDestroy unregisters it.
		setContentView(R.layout.act_recharge);
		registerReceiver(topUPReceiver, new IntentFilter(
				"com.drasavia.pay.weixin.result"), "com.drasavia.mobile.permission.PAY_RESULT", null);
		paymentProgressDialog = new JlbProgressDialog(this,
				getString(R.string.do_pay));
		// The progress dialog cannot be dismissed by the user, and it stays up until requestFinish
		// closes it after each gateway call.
		paymentProgressDialog.setCancelable(false);
		paymentProgressDialog.setCanceledOnTouchOutside(false);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
		HeaderHelper.setTitle(this, R.id.header_middle_title,
				R.string.determine_recharge);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		tvAccount = (TextView) findViewById(R.id.tv_account_coin);
		tvNumber = (TextView) findViewById(R.id.tv_account_number);

		rb_chinabank_weixin = (ImageButton) findViewById(R.id.ib_chinabank_weixin);

		rb_chinabank_bankcard = (ImageButton) findViewById(R.id.ib_chinabank_bankcard);
		rb_chinabank_alipay = (ImageButton) findViewById(R.id.ib_chinabank_alipay);
		et_amount = (EditText) findViewById(R.id.et_amount);

		btn_confirm = (Button) findViewById(R.id.btn_confirm);

		re_10 = (RelativeLayout) findViewById(R.id.re_10);
		re_5 = (RelativeLayout) findViewById(R.id.re_5);
		re_2 = (RelativeLayout) findViewById(R.id.re_2);
		tv_chinabank_10yuan = (TextView) findViewById(R.id.tv_chinabank_10yuan);
		tv_chinabank_5yuan = (TextView) findViewById(R.id.tv_chinabank_50yuan);
		tv_chinabank_2yuan = (TextView) findViewById(R.id.tv_chinabank_2yuan);

		ll_chinabank_other_weixin = (LinearLayout) findViewById(R.id.ll_chinabank_other_weixin);

		ll_chinabank_other_alipay = (LinearLayout) findViewById(R.id.ll_chinabank_other_alipay);
		ll_chinabank_other_bankcard = (LinearLayout) findViewById(R.id.ll_chinabank_other_bankcard);

		btn_confirm.setOnClickListener(this);
		rb_chinabank_weixin.setOnClickListener(this);
		rb_chinabank_bankcard.setOnClickListener(this);
		rb_chinabank_alipay.setOnClickListener(this);

		re_10.setOnClickListener(this);
		re_5.setOnClickListener(this);
		re_2.setOnClickListener(this);

		ll_chinabank_other_weixin.setOnClickListener(this);

		ll_chinabank_other_alipay.setOnClickListener(this);
		ll_chinabank_other_bankcard.setOnClickListener(this);

		initDialog();

		// One handler shared by the three create-trade requests; every callback branches on
		// requestCode, so a new payment request needs its own code and case here.
		handler1 = new SimpleHttpResponseHandler1(mContext) {
			@SuppressWarnings("unused")
			@Override
			public void requestSucc(int requestCode, String responseString,
					int action) {
				Gson g = new Gson();
				switch (requestCode) {
				case RECHARGE_ALIPAY_CREATE_TRADE_REQUEST:
					// The Alipay reply body is the signed order string that PayTask needs; only
					// code 0 with a non-null body starts the payment.
					HttpResult<String> alipayHttpResult = g.fromJson(
							responseString,
							new TypeToken<HttpResult<String>>() {
							}.getType());

					if (alipayHttpResult != null
							&& alipayHttpResult.getCode() == 0
							&& alipayHttpResult.getBody() != null) {
						final String orderInfo = alipayHttpResult.getBody();
						Logger.i(BaseActivity.TAG, "orderInfo = " + orderInfo);
						// PayTask.pay blocks until the Alipay flow ends, so it runs on a new
						// thread and hands the raw result string to mHandler, which processes it
						// on the main thread.
						Runnable payRunnable = new Runnable() {

							@Override
							public void run() {
								// 构造PayTask 对象
								PayTask alipay = new PayTask(RechargeActivity.this.mContext);
								// 调用支付接口，获取支付结果
								String result = alipay.pay(orderInfo);

								Logger.d(BaseActivity.TAG, "result = " + result);

								Message msg = new Message();
								msg.what = ALIPAY_SDK_REQUEST;
								msg.obj = result;
								mHandler.sendMessage(msg);

							}
						};

						// 必须异步调用
						Thread payThread = new Thread(payRunnable);
						payThread.start();
					} else {
						// Shows the server's message, or a fixed failure text when the reply could
						// not be parsed at all.
						Toast.makeText(
								mContext,
								alipayHttpResult == null ? "充值失败！"
										: alipayHttpResult.getMsg(),
								Toast.LENGTH_SHORT).show();
					}
					break;
				// Maps the Alipay status string the same way as mHandler: "9000" to success,
				// "8000" to awaiting confirmation, "6001" to cancel, anything else to failure.
				case ALIPAY_SDK_REQUEST:
					PayResult payResult = new PayResult(responseString);
					String resultStatus = payResult.getResultStatus();
					Logger.d(BaseActivity.TAG, "payResult " + payResult);
					if (TextUtils.equals(resultStatus, "9000")) {
						payStatus = PAY_STATUS_SUCCESS;
					} else if (TextUtils.equals(resultStatus, "8000")) {
						payStatus = PAY_STATUS_CONFIRM;
					} else if (TextUtils.equals(resultStatus, "6001")) {
						payStatus = PAY_STATUS_CANCEL;
					} else {
						payStatus = PAY_STATUS_FAIL;
					}
					payFinish(false);
					break;
				case RECHARGE_UNIONPAY_CREATE_TRADE_REQUEST:
					HttpResult<Unionpay> unionpayHttpResult = g.fromJson(
							responseString,
							new TypeToken<HttpResult<Unionpay>>() {
							}.getType());

					// Only a reply with code 0, a body and a non-null trade number launches the
					// plugin; the break inside skips the re-enable below, so the button stays
					// disabled while the plugin runs.
					if (unionpayHttpResult != null
							&& unionpayHttpResult.getCode() == 0
							&& unionpayHttpResult.getBody() != null) {
						Unionpay unionpay = unionpayHttpResult.getBody();
						String trade_no = unionpay.getTrade_no();
						if (trade_no != null) {
							doStartUnionPayPlugin(RechargeActivity.this.mContext, trade_no, mMode);
							break;
						}
					}
					// Every other UnionPay reply falls through to here and makes the button usable
					// again, since createunionpayOrder disabled it.
					btn_confirm.setClickable(true);
					btn_confirm.setEnabled(true);
					break;
				case RECHARGE_WEIXIN_CREATE_TRADE_REQUEST:
					HttpResult<WxPayInfo> wxPayResult = g.fromJson(
							responseString,
							new TypeToken<HttpResult<WxPayInfo>>() {
							}.getType());
					// Code 0 with a body hands the server-signed fields to the WeChat app; code 5
					// is only logged, and any other reply is dropped without a message.
					if (wxPayResult != null && wxPayResult.getCode() == 0) {
						WxPayInfo pay = wxPayResult.getBody();
						if (pay != null) {
							Logger.d(BaseActivity.TAG, "WxPayInfo " + wxPayResult);
							sendPayReq(pay);
						}
					} else if (wxPayResult != null
							&& wxPayResult.getCode() == 5) {
						Logger.d(BaseActivity.TAG, "wxPayResult.getCode() "
								+ wxPayResult.getCode());
					}
					// The loading dialog shown in requestStart for this request is closed whatever
					// the reply was.
					if (dialog != null) {
						dialog.dismiss();
					}
					break;
				}
			}

			@Override
			public void requestError(int requestCode, String responseString,
					int msg, int action) {
				// A failed request closes the loading dialog and re-enables the button, which
				// createunionpayOrder may have disabled.
				if (dialog != null) {
					dialog.dismiss();
				}
				if (btn_confirm != null) {
					btn_confirm.setClickable(true);
					btn_confirm.setEnabled(true);
				}
			}

			@Override
			public void requestException(int requestCode, int exceptionCode,
					String responseStr, Throwable throwable, int action) {
				if (dialog != null) {
					dialog.dismiss();
				}
				if (btn_confirm != null) {
					btn_confirm.setClickable(true);
					btn_confirm.setEnabled(true);
				}
			}

			@Override
			public void requestFinish(int requestCode, int action) {
				// Runs after every request, whatever its outcome, so the progress dialog opened by
				// each create-trade method is always closed here.
				super.requestFinish(requestCode, action);
				paymentProgressDialog.dismiss();
			}

			@Override
			public void requestStart(int requestCode, int action) {
				// Only the WeChat request shows the extra loading dialog; the other methods rely
				// on paymentProgressDialog alone.
				switch (requestCode) {
				case RECHARGE_WEIXIN_CREATE_TRADE_REQUEST:
					dialog.show();
					break;
				}
			}
		};
		Logger.d("lk_tet", "yichangtuichu:: initUI finish");
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Logger.d("lk_tet", "yichangtuichu:: initData");

		// The balance request runs asynchronously; the view is filled in by its callbacks, and
		// until then tvAccount keeps the layout's text.
		getBalance();
		String userPhone = UserUtils.getUserPhone();
		tvNumber.setText(StringUtil.phoneFormat(userPhone));
		// Preset selection happens before the text watcher is attached, so clearing the field here
		// does not reset money.
		select_amount_5();
		selectWXPay();

		et_amount.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Any edit drops the preset: money goes back to 0 and the parsed value stays in a
				// local, so confirm must reparse the text. Typing "20" leaves money at 0 until
				// confirm sets it to 20.
				String amount = et_amount.getText().toString();
				money = 0;
				if (!(StringUtil.isEmpty(amount) || !StringUtil
						.isInteger(amount))) {
					Integer money = Integer.valueOf(amount);
					// A typed 0 is wiped from the field, which fires this watcher again with empty
					// text and leaves money at 0.
					if (money == 0) {
						et_amount.setText("");
					}

					not_select();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				et_amount
						.setBackgroundResource(R.drawable.common_btn_bg_white_green_line);
			}
		});
		mRechargeConfirmActivity = new RechargeConfirmActivity();
		// The listener forwards whatever code RechargeConfirmActivity reports into refreshBalance.
		mRechargeConfirmActivity
				.setPayListener(new RechargeConfirmActivity.PayListener() {
					@Override
					public void onRefresh(int requestCode) {
						refreshBalance(requestCode);
					}
				});

		Logger.d("lk_tet", "yichangtuichu:: initData finish");
	}

	private void getBalance() {
		// Fetches the account balance; the fixed request code is not among those handler1 handles,
		// because this call has its own handler.
		HttpHelper1.sendPostRequest(mContext, 123455,
				"http://gateway.example/acc/app/account/getbyuid", null,
				new SimpleHttpResponseHandler1(mContext) {
					@Override
					public void requestSucc(int requestCode,
							String responseString, int action) {
						HttpResult<QueryAccountBalance> accountBalanceHolder = (HttpResult<QueryAccountBalance>) new Gson()
								.fromJson(
										responseString,
										new TypeToken<HttpResult<QueryAccountBalance>>() {
										}.getType());
						// On success the balance is cached as a string in UserUtils before
						// displaying; on error or exception the cached value is shown instead. A
						// null parse result leaves the view untouched.
						if (accountBalanceHolder != null) {
							QueryAccountBalance accountBalance = accountBalanceHolder.getBody();
							if (accountBalance != null) {
								UserUtils.setBalance(accountBalance.balance + "");
							}
							displayBalance();
						}
					}

					@Override
					public void requestException(int requestCode,
							int exceptionCode, String responseStr,
							Throwable throwable, int action) {
						displayBalance();
					}

					@Override
					public void requestError(int requestCode, String msg,
							int errorCode, int action) {
						displayBalance();
					}
				});
	}

	@Override
	protected void onResume() {
		Logger.e(TAG, "payStatus============= " + payStatus);
		// Redraws the cached balance only when payStatus holds -1.
		if (payStatus == -1) {
			displayBalance();
		}
		super.onResume();
	}

	/**
	 * Shows the balance cached in UserUtils, converted by UnitUtil from cents to a yuan string.
	 */
	private void displayBalance() {
		String balance = UserUtils.getBalance();
		tvAccount.setText(UnitUtil.convertCent2Dollar(balance));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.re_2:
			select_amount_2();
			break;
		case R.id.re_5:
			select_amount_5();
			break;
		case R.id.re_10:
			select_amount_10();
			break;
		// Each payment method reacts the same way to a tap on its row or on its icon.
		case R.id.ll_chinabank_other_weixin:
			selectWXPay();
			break;
		case R.id.ib_chinabank_weixin:
			selectWXPay();
			break;
		case R.id.ll_chinabank_other_alipay:
			// Highlights only the Alipay icon and selects payType 2 for startPay.
			rb_chinabank_bankcard
					.setBackgroundResource(R.drawable.select_nor2);
			rb_chinabank_weixin.setBackgroundResource(R.drawable.select_nor2);
			rb_chinabank_alipay.setBackgroundResource(R.drawable.select_press2);
			recharge_type = RECHARGE_TYPE_ALIPAY;
			payType = 2;
			break;
		case R.id.ib_chinabank_alipay:
			rb_chinabank_bankcard
					.setBackgroundResource(R.drawable.select_nor2);
			rb_chinabank_weixin.setBackgroundResource(R.drawable.select_nor2);
			rb_chinabank_alipay.setBackgroundResource(R.drawable.select_press2);
			recharge_type = RECHARGE_TYPE_ALIPAY;
			payType = 2;
			break;
		case R.id.ll_chinabank_other_bankcard:
			// Highlights only the bank card icon and selects payType 3, the UnionPay path in
			// startPay.
			rb_chinabank_bankcard
					.setBackgroundResource(R.drawable.select_press2);
			rb_chinabank_weixin.setBackgroundResource(R.drawable.select_nor2);
			rb_chinabank_alipay.setBackgroundResource(R.drawable.select_nor2);
			recharge_type = RECHARGE_TYPE_BANK;
			payType = 3;
			break;
		case R.id.ib_chinabank_bankcard:
			rb_chinabank_bankcard
					.setBackgroundResource(R.drawable.select_press2);
			rb_chinabank_weixin.setBackgroundResource(R.drawable.select_nor2);
			rb_chinabank_alipay.setBackgroundResource(R.drawable.select_nor2);
			recharge_type = RECHARGE_TYPE_BANK;
			payType = 3;
			break;
		case R.id.btn_confirm:

			String amount = et_amount.getText().toString();
			// An empty field keeps money as set by a preset tap (or 0 after an edit). Text too
			// large for an int becomes Integer.MAX_VALUE, so "99999999999" is rejected by the
			// upper limit below instead of throwing.
			if (!StringUtil.isEmpty(amount)) {
				try {
					money = Integer.valueOf(amount);
				} catch (NumberFormatException e) {
					money = Integer.MAX_VALUE;
				}
			}

			// Accepted amounts run from 1 to 1000 yuan, so the cents sent later stay at or below
			// 100000.
			if (money <= 0) {
				Toast.makeText(mContext, R.string.choose_recharge_balance,
						Toast.LENGTH_LONG).show();
				return;
			}
			if (money > 1000) {
				Toast.makeText(mContext,
						R.string.recharge_balance_is_more_than_1000,
						Toast.LENGTH_LONG).show();
				return;
			}

			startPay();
			break;
		case R.id.header_left_iv:
			Logger.d("lk_test", "yichangtuichu:: onClick:: left iv");
			finish();
			break;
		}
	}

	private void select_amount_10() {
		// The field must be cleared before money is set: clearing fires the text watcher, which
		// resets money to 0, and the assignment that follows restores the preset.
		et_amount.setText("");
		money = RECHARGE_AMOUNT_10;
		re_10.setBackgroundResource(R.drawable.common_btn_bg_green);
		re_5.setBackgroundResource(R.drawable.common_btn_bg_white);
		re_2.setBackgroundResource(R.drawable.common_btn_bg_white);
		et_amount.setBackgroundResource(R.drawable.common_btn_bg_white);

		tv_chinabank_10yuan.setTextColor(Color.WHITE);
		tv_chinabank_5yuan.setTextColor(Color.BLACK);
		tv_chinabank_2yuan.setTextColor(Color.BLACK);
	}

	private void select_amount_5() {
		et_amount.setText("");
		money = RECHARGE_AMOUNT_5;
		re_10.setBackgroundResource(R.drawable.common_btn_bg_white);
		re_5.setBackgroundResource(R.drawable.common_btn_bg_green);
		re_2.setBackgroundResource(R.drawable.common_btn_bg_white);
		et_amount.setBackgroundResource(R.drawable.common_btn_bg_white);

		tv_chinabank_10yuan.setTextColor(Color.BLACK);
		tv_chinabank_5yuan.setTextColor(Color.WHITE);
		tv_chinabank_2yuan.setTextColor(Color.BLACK);
	}

	private void select_amount_2() {
		et_amount.setText("");
		money = RECHARGE_AMOUNT_2;
		re_10.setBackgroundResource(R.drawable.common_btn_bg_white);
		re_5.setBackgroundResource(R.drawable.common_btn_bg_white);
		re_2.setBackgroundResource(R.drawable.common_btn_bg_green);
		et_amount.setBackgroundResource(R.drawable.common_btn_bg_white);

		tv_chinabank_10yuan.setTextColor(Color.BLACK);
		tv_chinabank_5yuan.setTextColor(Color.BLACK);
		tv_chinabank_2yuan.setTextColor(Color.WHITE);
	}

	/**
	 * Deselects every preset and outlines the input field, marking the typed amount as the active
	 * choice.
	 */
	private void not_select() {
		re_10.setBackgroundResource(R.drawable.common_btn_bg_white);
		re_5.setBackgroundResource(R.drawable.common_btn_bg_white);
		re_2.setBackgroundResource(R.drawable.common_btn_bg_white);
		et_amount
				.setBackgroundResource(R.drawable.common_btn_bg_white_green_line);
		tv_chinabank_2yuan.setTextColor(Color.BLACK);
		tv_chinabank_5yuan.setTextColor(Color.BLACK);
		tv_chinabank_10yuan.setTextColor(Color.BLACK);
	}

	/**
	 * With more than one trimmed character, presets are deselected; with zero or one character the
	 * 5 preset is selected again, which also clears the field.
	 */
	private void setCostomAmount() {
		String ed_lenght = et_amount.getText().toString().trim();
		if (ed_lenght.length() > 1) {
			re_10.setBackgroundResource(R.drawable.common_btn_bg_white);
			re_5.setBackgroundResource(R.drawable.common_btn_bg_white);
			re_2.setBackgroundResource(R.drawable.common_btn_bg_white);
			tv_chinabank_2yuan.setTextColor(Color.BLACK);
			tv_chinabank_5yuan.setTextColor(Color.BLACK);
			tv_chinabank_2yuan.setTextColor(Color.BLACK);
		} else {
			select_amount_5();
		}
	}

	/**
	 * Default method at startup: highlights the WeChat icon and sets payType 1.
	 */
	private void selectWXPay() {
		rb_chinabank_bankcard.setBackgroundResource(R.drawable.select_nor2);
		rb_chinabank_weixin.setBackgroundResource(R.drawable.select_press2);
		rb_chinabank_alipay.setBackgroundResource(R.drawable.select_nor2);
		recharge_type = RECHARGE_TYPE_WEIXIN;
		payType = 1;
	}

	/**
	 * 1 for WeChat, 2 for Alipay, 3 for UnionPay; any other value makes startPay do nothing.
	 */
	private int payType = 1;

	private void startPay() {
		if (payType == 2) {
			createAlipayOrder();
		} else if (payType == 3) {
			createunionpayOrder();
		} else if (payType == 1) {
			// Compares the API level reported by the installed WeChat app with a fixed minimum;
			// below it, a toast is shown and no order is created.
			boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;

			if (isPaySupported) {
				createWeixinPayOrder();
			} else {
				Toast.makeText(mContext, R.string.noe_support_weixin_pay_hint,
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Shared end point for Alipay and UnionPay results, run on the main thread; it reads
	 * payStatus, so callers must set payStatus first.
	 */
	private void payFinish(boolean leave) {
		// 恢复button可点击状态
		if (btn_confirm != null) {
			btn_confirm.setClickable(true);
			btn_confirm.setEnabled(true);
		}

		// Only a confirmed success opens RechargeConfirmActivity, with request code 0; that screen
		// reports back through the PayListener and refreshBalance.
		if (payStatus == PAY_STATUS_SUCCESS) {
			startActivityForResult(new Intent(this,
					RechargeConfirmActivity.class), 0);
		} else if (payStatus == PAY_STATUS_CONFIRM) {
			Messager.showToast(mContext, R.string.chargeconfirm,
					Toast.LENGTH_SHORT);
		} else {
			if (payStatus == PAY_STATUS_CANCEL) {

				Messager.showToast(mContext, R.string.cancelcharger,
						Toast.LENGTH_SHORT);
			} else {
				Messager.showToast(mContext, R.string.chargelose,
						Toast.LENGTH_SHORT);
			}
		}
	}

	private BroadcastReceiver topUPReceiver = new WxPayReceiver() {
		@Override
		public void onPayResult(String payResult) {
			// Only a result equal to "VALUE_PAY_SUCCESS", ignoring case, opens the confirm screen;
			// any other WeChat result is dropped without changing payStatus or showing a message.
			if (!StringUtil.isEmpty(payResult)) {
				if (payResult.equalsIgnoreCase("VALUE_PAY_SUCCESS")) {
					Intent intent = new Intent(RechargeActivity.this,
							RechargeConfirmActivity.class);
					intent.putExtra("pay_result", payResult);
					startActivityForResult(intent, 0);
				}
			}
		}
	};
	/**
	 * 进度条
	 */
	private JlbProgressDialog paymentProgressDialog = null;
	/**
	 * Created in initUI; startPay checks its supported API level and sendPayReq passes requests to
	 * the WeChat app through it.
	 */
	private IWXAPI api;
	/**
	 * 创建订单
	 */
	private void createAlipayOrder() {
		paymentProgressDialog.show();
		// 填充充值请求所需的参数值
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("subject", getString(R.string.jinlinbao_recharge));
		params.put("body", getString(R.string.jinlinbao_recharge));
		// The amount goes to the gateway in cents: 5 yuan becomes "500".
		params.put("total_fee", (money * 100) + "");
		HttpHelper1.sendPostRequest(mContext,
				RECHARGE_ALIPAY_CREATE_TRADE_REQUEST,
				"https://gateway.example/acc/srecharge/alipay/create_trade", params,
				handler1);
	}

	private void createunionpayOrder() {
		paymentProgressDialog.show();
		// The button stays disabled until handler1 re-enables it on a failed reply or payFinish
		// runs after the plugin returns.
		btn_confirm.setClickable(false);
		btn_confirm.setEnabled(false);
		// 填充充值请求所需的参数值
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("body", getString(R.string.jinlinbao_recharge));
		params.put("total_fee", (money * 100) + "");
		HttpHelper1
				.sendPostRequest(mContext,
						RECHARGE_UNIONPAY_CREATE_TRADE_REQUEST,
						"https://gateway.example/acc/app/recharge/unionpay/create_trade",
						params, handler1);

	}

	/**
	 * The WeChat request also triggers the loading dialog in requestStart, besides the progress
	 * dialog shown here.
	 */
	private void createWeixinPayOrder() {
		paymentProgressDialog.show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("total_fee", (money * 100) + "");
		params.put("body", getString(R.string.jinlinbao_recharge));

		HttpHelper1.sendPostRequest(mContext,
				RECHARGE_WEIXIN_CREATE_TRADE_REQUEST,
				"https://gateway.example/acc/srecharge/weixin/create_trade", params, handler1);
	}

	public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
		// Launches the UnionPay plugin with the server's trade number; its outcome arrives through
		// onActivityResult.
		UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null,
				tn, mode);

	}

	/**
	 * Copies the server-signed fields into a PayReq unchanged, converting the timestamp to a
	 * string; a thrown exception is only logged, so no result broadcast follows.
	 */
	private void sendPayReq(WxPayInfo payInfo) {
		if (payInfo != null) {
			try {
				PayReq req = new PayReq();
				req.appId = payInfo.appid; // 通过服务器获取的公众号的APPID
				req.partnerId = payInfo.partnerid; // 通过服务器获取的商户号的ID
				req.prepayId = payInfo.prepayid; // 预支付交易会话ID
				req.nonceStr = payInfo.noncestr;
				req.timeStamp = String.valueOf(payInfo.timestamp);
				// 将这个数字转成字符串
				req.packageValue = payInfo.packageVal;
				req.sign = payInfo.sign;
				req.extData = "app data";
				Logger.d("d", "调起支付的package串：" + req.packageValue);
				api.sendReq(req);
			} catch (Exception e) {
				Logger.e(TAG, "sendPayReq " + e);
			}
		}
	}

	/**
	 * Created with no Looper argument while the activity is built on the main thread, so
	 * handleMessage runs there and may touch views and call payFinish.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.obj holds the raw string from PayTask.pay, parsed by PayResult to read the
			// status code.
			String responseString = (String) msg.obj;
			PayResult payResult = new PayResult(responseString);

			String resultStatus = payResult.getResultStatus();
			// 判断resultStatus 为9000则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				payStatus = PAY_STATUS_SUCCESS;
			} else {
				// 判断resultStatus 为非"9000"则代表可能支付失败
				// "8000"代表支付结果还在等待确认
				if (TextUtils.equals(resultStatus, "8000")) {
					payStatus = PAY_STATUS_CONFIRM;

				} else if (TextUtils.equals(resultStatus, "6001")) {
					payStatus = PAY_STATUS_CANCEL;
				} else {
					payStatus = PAY_STATUS_FAIL;
				}

			}
			payFinish(false);
		};
	};

	/**
	 * 将接口返回结果的\{resultStatus=4000\}格式转换为数字状态码
	 * 
	 * @param mResult
	 *            接口原始返回结果
	 * @return status
	 */
	public String getResultStatus(String mResult) {
		// Strips the braces and the "resultStatus=" prefix, so "{resultStatus=6001}" becomes
		// "6001".
		return mResult.replace("{", "").replace("}", "")
				.replace("resultStatus=", "");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.d(TAG, "onActivityResult requestCode " + requestCode
				+ " ,resultCode " + resultCode);
		switch (requestCode) {
		case RECHARGE_UNIONPAY_RESQUESTCODE:
			// A UnionPay result needs extras with a "pay_result" string; "success", "fail" and
			// "cancel" are matched ignoring case, and any other value keeps the previous payStatus
			// before payFinish runs.
			if (data != null && data.getExtras() != null) {
				String str = data.getExtras().getString("pay_result");
				if (str != null) {
					if (str.equalsIgnoreCase("success")) {
						payStatus = PAY_STATUS_SUCCESS;
					} else if (str.equalsIgnoreCase("fail")) {
						payStatus = PAY_STATUS_FAIL;
					} else if (str.equalsIgnoreCase("cancel")) {
						payStatus = PAY_STATUS_CANCEL;
					}
					payFinish(false);
					break;
				}
			}
			// A UnionPay result without usable data returns here without reaching
			// super.onActivityResult; every other request code goes to super.
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	protected void refreshBalance(int resultCode) {
		// RESULT_OK reports payStatus to the caller and closes the screen, AGAIN redraws the
		// balance, and RETRY starts a new payment with the current amount and method.
		switch (resultCode) {
		case RESULT_OK:
			Logger.d("lk_test", "yichangtuichu:: refreshBalance:: result ok");
			setResult(payStatus);
			finish();
			break;
		case PAY_STATUS_AGAIN:
			displayBalance();
			break;
		case PAY_STATUS_RETRY:
			startPay();// 重试
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels this context's pending gateway requests before the receiver is released; an
		// exception from unregistering is ignored.
		HttpHelper1.cancel(mContext);
		try {
			unregisterReceiver(topUPReceiver);
		} catch (Exception e) {
		}
		super.onDestroy();

	}

	@Override
	public void onBackPressed() {
		Logger.d("lk_test", "yichangtuichu:: refreshBalance:: onBackPressed");
		// Leaving by the back key also hands payStatus to the caller as the result code.
		setResult(payStatus);
		finish();
		super.onBackPressed();
	}

	/**
	 * 初始化加载页面
	 */
	private void initDialog() {
		// The dialog is created only once; the content view and window size are still set on every
		// call.
		if (dialog == null) {
			dialog = new Dialog(mContext, R.style.Neighbor_ProgressiveDialog);
		}
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_recharge_pay_load, null);
		dialog.setContentView(view);
		android.view.WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();
		int screenWidth = DeviceUtil.getScreenWidth(mContext);
		int screenHight = DeviceUtil.getScreenHight(mContext);
		// The dialog takes 40% of the screen width and a fifth of its height: 1080 by 1920 gives
		// 432 by 384.
		double wedth = screenWidth * 0.4;
		params.width = (int) wedth;
		params.height = screenHight / 5;
		dialog.getWindow().setAttributes(params);
	}
}

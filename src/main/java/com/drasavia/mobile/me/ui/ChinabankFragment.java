/*
 * Runs the account recharge screen: the user picks an amount (a preset tile or typed digits, both
 * kept in money) and a channel (WeChat, Alipay or bank card, kept in recharge_type and
 * payChannel), then confirms. The confirm click dispatches on payChannel to one of three
 * create-order methods, and each posts money as total_fee to the server under its own request
 * code. handler1 routes each response by that request code: a UnionPay trade number starts the
 * UnionPay plugin, and a WeChat body goes to PayOrderUtil with the api built in initUI. A UnionPay
 * outcome comes back through onActivityResult as a pay_result extra. An Alipay status string is
 * parsed into a toast, and on success a dialog offers to create another Alipay order.
 */
package com.drasavia.mobile.me.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.PayOrderUtil;
import com.drasavia.mobile.me.entity.Unionpay;
import com.drasavia.mobile.me.entity.WxPayInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.HashMap;

/**
 * 充值界面
 * 
 */
public class ChinabankFragment extends BaseFragment implements
		View.OnClickListener {

	// 按钮选择的钱数
	private int money = 0;

	// 银联支付模式
	private String mMode = "01";

	// 手机充值的类型
	private int recharge_type = 0;

	// 银行卡充值
	private static final int RECHARGE_TYPE_BANK = 500001;
	// 支付宝充值
	private static final int RECHARGE_TYPE_ALIPAY = 500002;
	// 微信
	private static final int RECHARGE_TYPE_WEIXIN = 500003;

	private static final int RECHARGE_AMOUNT_2 = 2;
	private static final int RECHARGE_AMOUNT_5 = 5;
	private static final int RECHARGE_AMOUNT_10 = 10;

	// http请求
	private static final int RECHARGE_ALIPAY_CREATE_TRADE_REQUEST = 0x1;

	// 支付宝请求
	private static final int ALIPAY_SDK_REQUEST = 0x2;

	// 银联支付
	private static final int RECHARGE_UNIONPAY_CREATE_TRADE_REQUEST = 0x3;

	// 微信
	private static final int RECHARGE_WEIXIN_CREATE_TRADE_REQUEST = 0x4;

	// 银联支付返回的请求码
	private static final int RECHARGE_UNIONPAY_RESQUESTCODE = 10;

	// 账户充值
	// 充值成功
	private static final int RECHARGE_RESULT_SUCCESS = 9000;
	// 充值失败
	private static final int RECHARGE_RESULT_LOSE = 4000;
	// 取消充值
	private static final int RECHARGE_RESULT_CANCEL = 6001;
	// 网络异常
	private static final int RECHARGE_RESULT_NETWORK = 6002;

	/**
	 * WeChat API handle, created and registered in initUI and passed to PayOrderUtil when a WeChat
	 * order body arrives.
	 */
	private IWXAPI api;

	private EditText et_amount;

	private View view_line;

	private RelativeLayout re_100;
	private RelativeLayout re_50;
	private RelativeLayout re_10;

	/**
	 * Selected channel: 0 until a channel is chosen, then 1 for WeChat, 2 for Alipay and 3 for
	 * bank card. It always changes together with recharge_type in onClick, and it picks both the
	 * create-order method and which icon an amount tile recolours.
	 */
	private int payChannel;

	private ImageView iv_chinabank_weixin;
	private ImageView iv_chinabank_alipay;
	private ImageView iv_chinabank_bankcard;

	private ImageButton rb_chinabank_weixin;
	private ImageButton rb_chinabank_bankcard;
	private ImageButton rb_chinabank_alipay;

	private LinearLayout ll_chinabank_other_alipay;
	private LinearLayout ll_chinabank_other_bankcard;
	private LinearLayout ll_chinabank_other_weixin;
	
	private Button btn_confirm;

	// 对话款
	private Dialog dialog;

	/**
	 * Width in pixels of the last recharge-again dialog, computed in showDilag.
	 */
	private double wedth;
	
	// 中国银行的充值
	@Override
	public View initUI(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without a parent, so the layout's root layout params are not applied against
		// container.
		View view = inflater.inflate(R.layout.act_recharge, null);
		initView(view);

		// 微信
		api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
		// Registers the app id with the WeChat API before any WeChat order can be placed through
		// it.
		api.registerApp("YOUR_WX_APP_ID");
		
		return view;
	}

	private void initView(View view) {

		// 支付方式
		rb_chinabank_weixin = (ImageButton) view
				.findViewById(R.id.ib_chinabank_weixin);
		rb_chinabank_bankcard = (ImageButton) view
				.findViewById(R.id.ib_chinabank_bankcard);
		rb_chinabank_alipay = (ImageButton) view
				.findViewById(R.id.ib_chinabank_alipay);

		// 输入金额
		et_amount = (EditText) view.findViewById(R.id.et_amount);
		// 下滑线
		view_line = view.findViewById(R.id.view_line);

		btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
		iv_chinabank_weixin = (ImageView) view
				.findViewById(R.id.iv_chinabank_weixin);
		iv_chinabank_alipay = (ImageView) view
				.findViewById(R.id.iv_chinabank_alipay);
		iv_chinabank_bankcard = (ImageView) view
				.findViewById(R.id.iv_chinabank_bankcard);
		re_100 = (RelativeLayout) view.findViewById(R.id.re_2);
		re_50 = (RelativeLayout) view.findViewById(R.id.re_5);
		re_10 = (RelativeLayout) view.findViewById(R.id.re_10);

		// 微信
		ll_chinabank_other_weixin = (LinearLayout) view
				.findViewById(R.id.ll_chinabank_other_weixin);
		// 支付宝
		ll_chinabank_other_alipay = (LinearLayout) view
				.findViewById(R.id.ll_chinabank_other_alipay);
		// 银行卡
		ll_chinabank_other_bankcard = (LinearLayout) view
				.findViewById(R.id.ll_chinabank_other_bankcard);

		// 确认充值
		btn_confirm.setOnClickListener(this);
		// 微信
		rb_chinabank_weixin.setOnClickListener(this);
		// 银行卡
		rb_chinabank_bankcard.setOnClickListener(this);
		// 支付宝
		rb_chinabank_alipay.setOnClickListener(this);
		re_100.setOnClickListener(this);
		// 5块
		re_50.setOnClickListener(this);
		// 10块
		re_10.setOnClickListener(this);

		// 微信
		ll_chinabank_other_weixin.setOnClickListener(this);

		// 支付宝
		ll_chinabank_other_alipay.setOnClickListener(this);

		// 银行卡
		ll_chinabank_other_bankcard.setOnClickListener(this);

		// Colours the underline under the amount field yellow while it has focus and gray
		// otherwise.
		et_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				if (hasFocus) {
					view_line.setBackgroundColor(getResources().getColor(
							R.color.yellow));
				} else {
					view_line.setBackgroundColor(getResources().getColor(
							R.color.gray_99));
				}

			}

		});

		et_amount.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Only text that StringUtil.isInteger accepts overwrites money. Emptied text
				// clears it; non-numeric text keeps the previous amount.
				String amount = et_amount.getText().toString();
				if (!StringUtil.isEmpty(amount)) {

					if (StringUtil.isInteger(amount)) {
						// 是数字
						money = Integer.valueOf(amount);
					}
				} else {
					money = 0;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Any non-blank text colours all three channel icons; blank text greys them all.
				// Clearing the field from an amount tile therefore greys the icons, which is why
				// each tile then restores the selected channel's icon.
				String ed_lenght = et_amount.getText().toString().trim();
				if (ed_lenght.length() >= 1) {

					iv_chinabank_weixin.setImageResource(R.drawable.weixin);
					iv_chinabank_alipay.setImageResource(R.drawable.alipay);
					iv_chinabank_bankcard.setImageResource(R.drawable.card);

				} else {
					iv_chinabank_weixin
							.setImageResource(R.drawable.weixin_nor);
					iv_chinabank_alipay.setImageResource(R.drawable.alipay_nor);
					iv_chinabank_bankcard
							.setImageResource(R.drawable.card_alipay);
				}

			}
		});

	}

	// 只选择的钱
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// Each amount tile clears the typed amount, sets money to its fixed value and re-colours
		// only the icon of the current channel, since the cleared text has just greyed all three.
		// The view ids re_2, re_5 and re_10 carry 2, 5 and 10; for example, re_5 with payChannel 2
		// gives money 5 and a coloured Alipay icon.
		case R.id.re_2:
			// Clearing the field fires the text watcher with empty text, which clears money, so
			// the amount assigned next is the one kept.
			et_amount.setText("");
			money = 2;

			if (payChannel == 1) {
				iv_chinabank_weixin.setImageResource(R.drawable.weixin);
			} else if (payChannel == 2) {
				iv_chinabank_alipay.setImageResource(R.drawable.alipay);
			} else if (payChannel == 3) {
				iv_chinabank_bankcard.setImageResource(R.drawable.card);
			}

			break;

		case R.id.re_5:
			et_amount.setText("");
			money = 5;
			if (payChannel == 1) {
				iv_chinabank_weixin.setImageResource(R.drawable.weixin);
			} else if (payChannel == 2) {
				iv_chinabank_alipay.setImageResource(R.drawable.alipay);
			} else if (payChannel == 3) {
				iv_chinabank_bankcard.setImageResource(R.drawable.card);
			}
			break;

		case R.id.re_10:
			et_amount.setText("");
			money = 10;

			if (payChannel == 1) {
				iv_chinabank_weixin.setImageResource(R.drawable.weixin);
			} else if (payChannel == 2) {
				iv_chinabank_alipay.setImageResource(R.drawable.alipay);
			} else if (payChannel == 3) {
				iv_chinabank_bankcard.setImageResource(R.drawable.card);
			}
			break;

		// 进行微信充值
		case R.id.ll_chinabank_other_weixin:
		// The row and the radio-style button for a channel share one case, so tapping either
		// selects WeChat the same way.
		case R.id.ib_chinabank_weixin:

			// Highlights the chosen channel's button and greys the other two, so exactly one
			// channel appears selected.
			rb_chinabank_bankcard.setBackgroundResource(R.drawable.select_nor);
			rb_chinabank_weixin.setBackgroundResource(R.drawable.select_press);
			rb_chinabank_alipay.setBackgroundResource(R.drawable.select_nor);

			iv_chinabank_weixin.setImageResource(R.drawable.weixin);
			iv_chinabank_alipay.setImageResource(R.drawable.alipay_nor);
			iv_chinabank_bankcard.setImageResource(R.drawable.card_alipay);

			// 微信充值
			recharge_type = RECHARGE_TYPE_WEIXIN;
			payChannel = 1;

			break;

		case R.id.ll_chinabank_other_alipay:
		case R.id.ib_chinabank_alipay:

			rb_chinabank_bankcard.setBackgroundResource(R.drawable.select_nor);
			rb_chinabank_weixin.setBackgroundResource(R.drawable.select_nor);
			rb_chinabank_alipay.setBackgroundResource(R.drawable.select_press);

			iv_chinabank_weixin.setImageResource(R.drawable.weixin_nor);
			iv_chinabank_alipay.setImageResource(R.drawable.alipay);
			iv_chinabank_bankcard.setImageResource(R.drawable.card_alipay);

			// 支付宝充值
			recharge_type = RECHARGE_TYPE_ALIPAY;
			payChannel = 2;
			break;

		case R.id.ll_chinabank_other_bankcard:
		case R.id.ib_chinabank_bankcard:

			rb_chinabank_bankcard.setBackgroundResource(R.drawable.select_press);
			rb_chinabank_weixin.setBackgroundResource(R.drawable.select_nor);
			rb_chinabank_alipay.setBackgroundResource(R.drawable.select_nor);

			iv_chinabank_weixin.setImageResource(R.drawable.weixin_nor);
			iv_chinabank_alipay.setImageResource(R.drawable.alipay_nor);
			iv_chinabank_bankcard.setImageResource(R.drawable.card);

			// 银行卡充值
			recharge_type = RECHARGE_TYPE_BANK;
			payChannel = 3;
			break;

		case R.id.btn_confirm:

			// Amount is checked before channel. A typed 0 or a cleared field leaves money at 0 and
			// shows the choose-amount toast. The literal 1 is Toast.LENGTH_LONG.
			if (money <= 0) {
				Toast.makeText(mContext, R.string.choose_recharge_balance, 1)
						.show();

			} else if (recharge_type <= 0) {

				Toast.makeText(mContext, R.string.choose_recharge_type, 1)
						.show();
			} else {
				// 开始充值
				// 支付宝充值
				if (payChannel == 2) {
					createAlipayOrder();
				} else if (payChannel == 3) {
					createunionpayOrder();
				} else if (payChannel == 1) {

					// 创建微信充值订单
					createwenxinpayOrder();

				}
			}
			break;
		}
	}

	// 充值成功的回调
	CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(
			mContext) {

		// Parses the response with Gson into an HttpResult whose body type depends on the request
		// code. That code is the same constant the create-order method passed to HttpHelper1, so
		// it selects the matching case.
		@Override
		public void requestSucc(int requestCode, String responseString,
				int action) {

			Gson g = new Gson();

			switch (requestCode) {

			case RECHARGE_ALIPAY_CREATE_TRADE_REQUEST:

				HttpResult<String> alipayHttpResult = g.fromJson(
						responseString,
						new TypeToken<HttpResult<String>>() {
						}.getType());

				// A created trade counts only with code 0 and a non-null body. Otherwise the
				// server's message is shown, or a fixed failure text when the JSON parsed to null.
				if (alipayHttpResult != null
						&& alipayHttpResult.getCode() == 0
						&& alipayHttpResult.getBody() != null) {
					// 支付操作
					String orderInfo = alipayHttpResult.getBody();

					Logger.i(TAG, "orderInfo = " + orderInfo);

					Runnable payRunnable = new Runnable() {

						@Override
						public void run() {
						}
					};

					Thread payThread = new Thread(payRunnable);
					payThread.start();

				} else {
					Toast.makeText(
							mContext,
							alipayHttpResult == null ? "充值失败！"
									: alipayHttpResult.getMsg(),
							Toast.LENGTH_SHORT).show();
				}

				break;

			// Takes the first ';'-separated segment and reads its status number. For
			// "resultStatus={9000};memo={}", getResultStatus turns "resultStatus={9000}" into
			// "9000", which shows the success toast and the recharge-again dialog. The loop runs
			// at most once because of i < 1. Status codes other than the four constants show
			// nothing.
			case ALIPAY_SDK_REQUEST:

				all = responseString.replaceAll("=", " ");
				all = all.replaceAll("[\\{\\}]", " ");

				String next[] = responseString.split(";");

				for (int i = 0; i < next.length && i < 1; i++) {
					int status;

					String statusresult = getResultStatus(next[0]);

					status = Integer.parseInt(statusresult);

					switch (status) {
					case RECHARGE_RESULT_SUCCESS:

						Messager.showToast(mContext, R.string.billsucceed,
								Toast.LENGTH_SHORT);
						// 支付宝充值成功后弹出对话框提随便充一下
						showDilag();
						break;

					case RECHARGE_RESULT_LOSE:
						Messager.showToast(mContext, R.string.chargelose,
								Toast.LENGTH_SHORT);
						break;

					case RECHARGE_RESULT_CANCEL:
						Messager.showToast(mContext, R.string.cancelcharger,
								Toast.LENGTH_SHORT);
						break;

					case RECHARGE_RESULT_NETWORK:
						Messager.showToast(mContext, R.string.network_error,
								Toast.LENGTH_SHORT);
						break;
					}

				}

				break;

			case RECHARGE_UNIONPAY_CREATE_TRADE_REQUEST:

				HttpResult<Unionpay> unionpayHttpResult = g.fromJson(
						responseString,
						new TypeToken<HttpResult<Unionpay>>() {
						}.getType());

				// Same acceptance rule as the other create-trade cases: code 0 and a body. A
				// rejected response shows no message here.
				if (unionpayHttpResult != null
						&& unionpayHttpResult.getCode() == 0
						&& unionpayHttpResult.getBody() != null) {

					Unionpay unionpay = unionpayHttpResult.getBody();

					String trade_no = unionpay.getTrade_no();

					// The UnionPay plugin is started only when the body carries a trade number.
					// mMode is passed as the plugin's mode argument.
					if (trade_no != null) {
						// 银联支付开始
						doStartUnionPayPlugin(mContext, trade_no, mMode);
					}
				}

				break;

			case RECHARGE_WEIXIN_CREATE_TRADE_REQUEST:

				HttpResult<WxPayInfo> wxPayResult = g.fromJson(
						responseString,
						new TypeToken<HttpResult<WxPayInfo>>() {
						}.getType());

				// WeChat is asked to pay only for code 0 with a body, as for UnionPay.
				if (wxPayResult != null && wxPayResult.getCode() == 0
						&& wxPayResult.getBody() != null) {
					// The parsed WxPayInfo body and the registered api are handed to PayOrderUtil,
					// which makes the WeChat payment request.
					PayOrderUtil.getInstance().createWxOrderByApi(api,
							wxPayResult.getBody(), null, null);
				}

				break;

			default:
				break;
			}

		}

		// HTTP errors and exceptions are not reported to the user for any of the three order
		// requests.
		@Override
		public void requestError(int requestCode, String responseString,
				int msg, int action) {

		}

		@Override
		public void requestException(int requestCode, int exceptionCode,
				String responseStr, Throwable throwable, int action) {

		}
	};

	private String all;

	/**
	 * 支付宝充值请求，进行创建订单
	 */
	private void createAlipayOrder() {

		HashMap<String, String> params = new HashMap<String, String>();

		params.put("subject", getString(R.string.jinlinbao_recharge));
		params.put("body", getString(R.string.jinlinbao_recharge));
		// money is sent as a plain decimal string. For example, a tile value of 10 becomes "10".
		params.put("total_fee", money + "");

		// The request code is what routes the reply to the Alipay create-trade case in handler1.
		HttpHelper1.sendPostRequest(mContext, RECHARGE_ALIPAY_CREATE_TRADE_REQUEST,
				"https://gateway.shop.example/acc/srecharge/alipay/create_trade", params,
				handler1);

	}

	/**
	 * 中国银联支付，进行创建订单
	 */
	private void createunionpayOrder() {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("body", getString(R.string.jinlinbao_recharge));
		params.put("total_fee", money + "");

		// Replies arrive in the RECHARGE_UNIONPAY_CREATE_TRADE_REQUEST case, which starts the
		// UnionPay plugin with the returned trade number.
		HttpHelper1.sendPostRequest(mContext,
				RECHARGE_UNIONPAY_CREATE_TRADE_REQUEST,
				"https://gateway.shop.example/acc/app/recharge/unionpay/create_trade", params,
				handler1);

	}

	/**
	 * 微信充值
	 */
	private void createwenxinpayOrder() {

		HashMap<String, String> params = new HashMap<String, String>();
		// 单位元
		params.put("total_fee", money + "");
		params.put("body", getString(R.string.jinlinbao_recharge));
		params.put("openid", "");

		// Replies arrive in the RECHARGE_WEIXIN_CREATE_TRADE_REQUEST case of handler1.
		HttpHelper1.sendPostRequest(mContext,
				RECHARGE_WEIXIN_CREATE_TRADE_REQUEST,
				"https://gateway.shop.example/acc/srecharge/weixin/create_trade", params,
				handler1);

	}

	/**
	 * 调用银联支付,开始银联支付方法
	 */
	public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
		// Hands the trade number and mode to the UnionPay SDK. onActivityResult reads pay_result
		// under RECHARGE_UNIONPAY_RESQUESTCODE.
		UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null,
				tn, mode);
	}

	/**
	 * 截取字符串
	 */
	private String getContent(String src, String startTag, String endTag) {
		// Returns the text between startTag and endTag, or everything after startTag when endTag
		// is null. If substring throws, the exception is caught and the whole src is returned. For
		// example, src "memo=ok;result=x" with "memo=" and ";result" gives start 5 and end 7, so
		// the result is "ok".
		String content = src;
		int start = src.indexOf(startTag);
		start += startTag.length();
		try {
			if (endTag != null) {
				int end = src.indexOf(endTag);
				content = src.substring(start, end);
			} else {
				content = src.substring(start);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * 获取充值结果
	 */
	public String getResult(String mResult) {

		// Braces are stripped first, so "memo={ok};result={x}" becomes "memo=ok;result=x" before
		// the memo text is cut out.
		String src = mResult.replace("{", "").replace("}", "");

		return getContent(src, "memo=", ";result");
	}

	/**
	 * 获取充值结果状态
	 */
	public String getResultStatus(String mResult) {

		String src = mResult.replace("{", "").replace("}", "");

		// Removes braces and the "resultStatus=" label, leaving only the status digits to be
		// parsed as an int.
		return src.replace("resultStatus=", "");
	}

	// 支付宝充值成功后弹出，对话款 提示再次充值
	private void showDilag() {

		// A new dialog is built only when none exists or the last one is no longer showing, so
		// repeated successes do not stack dialogs.
		if (dialog == null || !dialog.isShowing()) {

			dialog = new Dialog(mContext, R.style.dialog);
			View view = mContext.getLayoutInflater().inflate(
					R.layout.dialog_confirm_open, null);

			Button btn_no = (Button) view.findViewById(R.id.btn_yes);
			Button btn_yes = (Button) view.findViewById(R.id.btn_no);
			TextView tv_open_info = (TextView) view
					.findViewById(R.id.tv_open_info);
			ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);

			tv_open_info.setText(R.string.select_recharge);
			btn_no.setText(R.string.btn_exit_recharge);
			btn_yes.setText(R.string.btn_again_recharge);

			dialog.setContentView(view);
			dialog.show();

			// The window is sized after show(): 68% of screen width and one fifth of screen
			// height. On a 1080 by 1920 screen that gives 734 by 384 pixels.
			WindowManager.LayoutParams params = dialog.getWindow()
					.getAttributes();

			// 获取系统的宽和高
			wedth = DeviceUtil.getScreenWidth(mContext) * 0.68;

			params.width = (int) wedth;
			params.height = DeviceUtil.getScreenHight(mContext) / 5;

			dialog.getWindow().setAttributes(params);

			// The button given the recharge-again text posts another Alipay order with the current
			// money. The other button and the close icon only dismiss the dialog.
			btn_yes.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					createAlipayOrder();
				}
			});

			btn_no.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

			iv_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 选择支付通道返回

		switch (requestCode) {
		// 银联支付
		case RECHARGE_UNIONPAY_RESQUESTCODE:
			// The pay_result extra is compared case-insensitively. Values other than success, fail
			// and cancel show no toast.
			String result = data.getExtras().getString("pay_result");
			// success 成功 fail 失败 cancel 取消
			if (result.equalsIgnoreCase("success")) {
				// 提示成功充值
				Messager.showToast(mContext, R.string.billsucceed,
						Toast.LENGTH_SHORT);
			} else if (result.equalsIgnoreCase("fail")) {
				// 失败充值
				Messager.showToast(mContext, R.string.chargelose,
						Toast.LENGTH_SHORT);
			} else if (result.equalsIgnoreCase("cancel")) {
				// 取消充值
				Messager.showToast(mContext, R.string.cancelcharger,
						Toast.LENGTH_SHORT);
			}
			break;
		default:
			break;
		}

		// Called for every request code, after the UnionPay branch.
		super.onActivityResult(requestCode, resultCode, data);

	}
}

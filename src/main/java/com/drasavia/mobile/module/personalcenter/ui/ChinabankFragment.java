/*
 * Runs the recharge screen, where the user picks a preset amount and one of three payment types
 * and then confirms. onClick keeps the choices in rechargeAmount, selectedPayType and payTypeCode,
 * and on confirm posts a create-trade request for the chosen type. All three requests share one
 * response handler and differ by request id. Helpers start the Weixin or UnionPay payment flows,
 * parse Alipay result strings and show a retry dialog. The UnionPay outcome comes back through
 * onActivityResult as a pay_result string.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;
import com.drasavia.mobile.utils.WxPayHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.HashMap;

/**
 *    在线充值（微信、支付宝、银联）
 */
public class ChinabankFragment extends BaseFragment implements View.OnClickListener {

	EditText etAmount;
	View viewLine;
	/**
	 * Zero means no amount chosen, and the confirm branch refuses to pay until a preset sets it.
	 */
	int rechargeAmount = 0;
	ImageView ivWeixin, ivAlipay, ivBankcard;
	// 支付宝支付错误代码
	private static final int ALIPAY_RESULT_SUCCESS = 9000;
	private static final int ALIPAY_RESULT_CANCEL = 6001;
	private static final int ALIPAY_RESULT_NETWORK_ERROR = 6002;
	private static final int ALIPAY_RESULT_FAIL = 4000;
	/**
	 * Amount presets in whole currency units; they are sent as total_fee exactly as written here.
	 */
	private static final int PRESET_AMOUNT_10 = 10;
	private static final int PRESET_AMOUNT_5 = 5;
	private static final int PRESET_AMOUNT_2 = 2;
	// 支付方式
	private static final int PAY_TYPE_WEIXIN = 1;
	/**
	 * Pay types chain upward from 1, so Weixin is 1, Alipay 2, bank card 3, and the Weixin request
	 * id is 4.
	 */
	private static final int PAY_TYPE_ALIPAY = PAY_TYPE_WEIXIN + 1;
	private static final int PAY_TYPE_BANKCARD = PAY_TYPE_ALIPAY + 1;
	private static final int REQUEST_WEIXIN_CREATE_TRADE = PAY_TYPE_BANKCARD + 1;  //微信支付
	/**
	 * Codes kept in payTypeCode once a type is chosen; the confirm branch only checks that the
	 * code is positive.
	 */
	private static final int PAY_CODE_BANKCARD = 500001;
	private static final int PAY_CODE_ALIPAY = 500002;
	private static final int PAY_CODE_WEIXIN = 500003;
	/**
	 * 支付
	 */
	private static final int REQUEST_CODE_PAY_RESULT = 10;
	/**
	 * Created and registered in initUI and used by sendWxPayRequest, so Weixin payment needs
	 * initUI to have run first.
	 */
	private IWXAPI wxApi;
	String payChannelCode = "01";
	/**
	 * Starts at 0, which matches no type, so confirm does nothing until a type is picked.
	 */
	private int selectedPayType;
	private int payTypeCode = 0;
	private ImageButton ibWeixin,ibBankcard,ibAlipay;
	private RelativeLayout reAmount10,reAmount5,reAmount2;
	private Button btnConfirm;
	private LinearLayout llOtherWeixin,llOtherAlipay,llOtherBankcard;
	/**
	 * One handler serves every create-trade request in this fragment; it gets this fragment so it
	 * can call back into it.
	 */
	CommonHttpResponseHandler1 responseHandler = new ChinabankPayResponseHandler(this, mContext);
	String tradeNo;
	Dialog confirmDialog;
	/**
	 * Kept as a double so the 0.68 share of the screen width is cast to int only when it is
	 * applied.
	 */
	private double dialogWidth;
	@Override
	public View initUI(LayoutInflater inflater, ViewGroup container,
						  Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params from the XML are not applied.
		View view = inflater.inflate(R.layout.act_recharge,null);
		bindViews(view);
		// 注册AppId，获取IWXAPI实例
		wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
		// Registers the same id passed to createWXAPI, so that requests sent through wxApi are
		// accepted.
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		return view;
	}

	/**
	 * Every tappable row and button in the layout goes to this fragment's onClick; the amount
	 * field has its own focus and text listeners.
	 */
	private void bindViews(View view) {
		ibWeixin=(ImageButton)view.findViewById(R.id.ib_chinabank_weixin);
		ibBankcard=(ImageButton)view.findViewById(R.id.ib_chinabank_bankcard);
		ibAlipay=(ImageButton)view.findViewById(R.id.ib_chinabank_alipay);
		etAmount=(EditText)view.findViewById(R.id.et_amount);
		viewLine=(View)view.findViewById(R.id.view_line);
		btnConfirm=(Button)view.findViewById(R.id.btn_confirm);
		ivWeixin=(ImageView)view.findViewById(R.id.iv_chinabank_weixin);
		ivAlipay=(ImageView)view.findViewById(R.id.iv_chinabank_alipay);
		ivBankcard=(ImageView)view.findViewById(R.id.iv_chinabank_bankcard);
		reAmount10=(RelativeLayout)view.findViewById(R.id.re_10);
		reAmount5=(RelativeLayout)view.findViewById(R.id.re_5);
		reAmount2=(RelativeLayout)view.findViewById(R.id.re_2);
		llOtherWeixin=(LinearLayout)view.findViewById(R.id.ll_chinabank_other_weixin);
		llOtherAlipay=(LinearLayout)view.findViewById(R.id.ll_chinabank_other_alipay);
		llOtherBankcard=(LinearLayout)view.findViewById(R.id.ll_chinabank_other_bankcard);
		btnConfirm.setOnClickListener(this);
		ibWeixin.setOnClickListener(this);
		ibBankcard.setOnClickListener(this);
		ibAlipay.setOnClickListener(this);
		reAmount10.setOnClickListener(this);
		reAmount5.setOnClickListener(this);
		reAmount2.setOnClickListener(this);
		llOtherWeixin.setOnClickListener(this);
		llOtherAlipay.setOnClickListener(this);
		llOtherBankcard.setOnClickListener(this);
		etAmount.setOnFocusChangeListener(new ChinabankFocusChangeListener(this));
		etAmount.addTextChangedListener(new ChinabankAmountTextWatcher(this));
	}

	/**
	 * 处理充值金额、支付方式的选择及提交
	 * @param view
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
			case R.id.re_2:
				// setText("") fires the text watcher, and the preset is assigned only afterwards,
				// so any value the watcher sets while the field clears is overwritten.
				etAmount.setText("");
				rechargeAmount = PRESET_AMOUNT_2;
				// Reapplies the selected type's active icon, so picking an amount keeps the
				// current payment choice highlighted.
				if(selectedPayType==PAY_TYPE_WEIXIN){
					ivWeixin.setImageResource(R.drawable.weixin);
				}else if(selectedPayType==PAY_TYPE_ALIPAY){
					ivAlipay.setImageResource(R.drawable.alipay);
				}else if (selectedPayType==PAY_TYPE_BANKCARD){
					ivBankcard.setImageResource(R.drawable.card);
				}
				break;
			case R.id.re_5:
				etAmount.setText("");
				rechargeAmount = PRESET_AMOUNT_5;
				if(selectedPayType==PAY_TYPE_WEIXIN){
					ivWeixin.setImageResource(R.drawable.weixin);
				}else if(selectedPayType==PAY_TYPE_ALIPAY){
					ivAlipay.setImageResource(R.drawable.alipay);
				}else if (selectedPayType==PAY_TYPE_BANKCARD){
					ivBankcard.setImageResource(R.drawable.card);
				}
				break;
			case R.id.re_10:
				etAmount.setText("");
				rechargeAmount = PRESET_AMOUNT_10;
				if(selectedPayType==PAY_TYPE_WEIXIN){
					ivWeixin.setImageResource(R.drawable.weixin);
				}else if(selectedPayType==PAY_TYPE_ALIPAY){
					ivAlipay.setImageResource(R.drawable.alipay);
				}else if (selectedPayType==PAY_TYPE_BANKCARD){
					ivBankcard.setImageResource(R.drawable.card);
				}
				break;
			// The small row and the round button for a type share one branch, so either tap marks
			// the same choice.
			case R.id.ll_chinabank_other_weixin:
			case R.id.ib_chinabank_weixin:
				ibBankcard.setBackgroundResource(R.drawable.select_nor);
				ibWeixin.setBackgroundResource(R.drawable.select_press);
				ibAlipay.setBackgroundResource(R.drawable.select_nor);
				ivWeixin.setImageResource(R.drawable.weixin);
				ivAlipay.setImageResource(R.drawable.alipay_nor);
				ivBankcard.setImageResource(R.drawable.card_alipay);
				// Both fields change together, and confirm relies on them matching: payTypeCode
				// gates the request and selectedPayType picks which one.
				payTypeCode = PAY_CODE_WEIXIN;
				selectedPayType = PAY_TYPE_WEIXIN;
				break;
			case R.id.ll_chinabank_other_alipay:
			case R.id.ib_chinabank_alipay:
				ibBankcard.setBackgroundResource(R.drawable.select_nor);
				ibWeixin.setBackgroundResource(R.drawable.select_nor);
				ibAlipay.setBackgroundResource(R.drawable.select_press);
				ivWeixin.setImageResource(R.drawable.weixin_nor);
				ivAlipay.setImageResource(R.drawable.alipay);
				ivBankcard.setImageResource(R.drawable.card_alipay);
				payTypeCode = PAY_CODE_ALIPAY;
				selectedPayType = PAY_TYPE_ALIPAY;
				break;
			case R.id.ll_chinabank_other_bankcard:
			case R.id.ib_chinabank_bankcard:
				ibBankcard.setBackgroundResource(R.drawable.select_press);
				ibWeixin.setBackgroundResource(R.drawable.select_nor);
				ibAlipay.setBackgroundResource(R.drawable.select_nor);
				ivWeixin.setImageResource(R.drawable.weixin_nor);
				ivAlipay.setImageResource(R.drawable.alipay_nor);
				ivBankcard.setImageResource(R.drawable.card);
				payTypeCode = PAY_CODE_BANKCARD;
				selectedPayType = PAY_TYPE_BANKCARD;
				break;
			case R.id.btn_confirm:
				// The amount is checked before the type, so with neither chosen only the amount
				// toast appears.
				if(rechargeAmount<=0){
					Toast.makeText(mContext, R.string.choose_recharge_balance, Toast.LENGTH_LONG).show();
				}else if(payTypeCode<=0){
					Toast.makeText(mContext, R.string.choose_recharge_type, Toast.LENGTH_LONG).show();
				}else {
					if (selectedPayType == PAY_TYPE_ALIPAY) {
						payByAlipay();
					} else if (selectedPayType == PAY_TYPE_BANKCARD) {
						payByUnionpay();
					}else if (selectedPayType == PAY_TYPE_WEIXIN) {
						payByWeixin();
					}
				}
				break;
		}

	}
	/**
	 * 支付宝充值
	 */
	final void payByAlipay() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("subject", getString(R.string.jinlinbao_recharge));
		params.put("body", getString(R.string.jinlinbao_recharge));
		// The amount goes as plain integer text, for example 5 becomes "5".
		params.put("total_fee", "" + rechargeAmount);
		CommonHttpHelper.postWithHandler(mContext, PAY_TYPE_WEIXIN,
				"https://api.parcel-service.example/acc/app/recharge/alipay/create_trade", params,responseHandler);
	}

	/**
	 * 银联支付
	 */
	private void payByUnionpay() {
		// Sent with request id 3, the bank card pay type, so the shared handler can tell this
		// reply apart.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("body", getString(R.string.jinlinbao_recharge));
		params.put("total_fee", "" + rechargeAmount);  
		CommonHttpHelper.postWithHandler(mContext, PAY_TYPE_BANKCARD,
				"https://api.parcel-service.example/acc/app/recharge/unionpay/create_trade", params,responseHandler);
	}
	/**
	 * 微信支付
	 */
	private void payByWeixin() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("total_fee", "" + rechargeAmount);
		params.put("body", getString(R.string.jinlinbao_recharge));
		// openid is sent as an empty string.
		params.put("openid","");
		// Uses request id 4, the only id here that is not also a pay type.
		CommonHttpHelper.postWithHandler(mContext, REQUEST_WEIXIN_CREATE_TRADE,
				"https://api.parcel-service.example/acc/app/recharge/weixin/create_trade", params,responseHandler);
	}
	/**
	 * 调起微信支付
	 */
	void sendWxPayRequest(WxPayInfo info) {
		// Delegates to WxPayHelper with the registered wxApi and passes null for its last two
		// arguments.
		WxPayHelper.getInstance().sendWxPayRequest(wxApi, info, null, null);
	}
	/**
	 * tn is the trade number for the UnionPay plugin, and serverMode selects its server; the
	 * result is handled in onActivityResult.
	 */
	public void startUnionPay(Activity act, String tn, String serverMode) {
		UPPayAssistEx.startPayByJAR(act, PayActivity.class, null, null, tn,serverMode);
	}
	/**
	 * 支付宝返回的结果解析，用来显示支付的状态
	 */
	private String sub(String str, String sta, String end) {
		// Returns the text between the first sta and the first end. Example: in
		// "memo=ok;result=x", a is 0 and b is 5, so the substring from 5 up to ";result" gives
		// "ok".
		int a = str.indexOf(sta);
		int b = sta.length();
		if (end != null) {
			try {
				String result = str.substring(a
								+ b,
						(str.indexOf(end)));
				return result;
			} catch (Exception e) {
				e.printStackTrace();
				return str;
			}

		} else {
			// With no end marker, everything after sta is returned.
			try {
				String result = str.substring(a
								+ b
				);
				return result;
			} catch (Exception e) {
				e.printStackTrace();
				return str;
			}
		}
	}

	public String parseMemo(String str) {
		str = str.replace("{", "");
		str = str.replace("}", "");
		// Example: "resultStatus={9000};memo={ok};result={x}" loses its braces, then sub returns
		// the text between "memo=" and ";result", which is "ok".
		String result = sub(str, "memo=", ";result");
		return result;
	}

	public String parseResultStatus(String str) {
		str = str.replace("{", "");
		str = str.replace("}", "");
		// Example: "resultStatus={9000}" becomes "9000"; any other text in the input stays in the
		// result.
		str = str.replace("resultStatus=", "");
		return str;
	}

	/**
	 * 显示充值dialog
	 */
	final void showRechargeDialog() {
		// A new dialog is built only when none is showing, so repeated calls do not stack dialogs.
		if (confirmDialog == null || !confirmDialog.isShowing()) {
			confirmDialog = new Dialog(mContext, R.style.dialog);
			LayoutInflater inflater = mContext.getLayoutInflater();
			View layout = inflater
					.inflate(R.layout.dialog_confirm_open, null);
			Button btn_confirm = (Button) layout.findViewById(R.id.btn_yes);
			Button btn_cancel = (Button) layout.findViewById(R.id.btn_no);
			TextView btn_tv = (TextView) layout
					.findViewById(R.id.tv_open_info);
			ImageView ivDelete = (ImageView) layout.findViewById(R.id.iv_delete);

			btn_tv.setText(R.string.select_recharge);
			btn_confirm.setText(R.string.btn_exit_recharge);
			btn_cancel.setText(R.string.btn_again_recharge);
			confirmDialog.setContentView(layout);
			// The window attributes are set after show; the size is taken from the screen, not
			// from the layout.
			confirmDialog.show();
			WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
			// Example: a width of 1080 gives 734.4, stored here and applied as 734; a height of
			// 1920 gives 384.
			dialogWidth = (double) KeyboardUtil.getScreenWidth(mContext) * 0.68;
			params.width = (int) dialogWidth;
			params.height = KeyboardUtil.getScreenHeight(mContext) / 5;
			confirmDialog.getWindow().setAttributes(params);

			// The no button, labelled as recharge again, gets the pay listener; the yes button,
			// labelled as exit, gets the close listener.
			btn_cancel.setOnClickListener(new ChinabankPayClickListener(this));
			btn_confirm.setOnClickListener(new ChinabankCloseListener(this));
			ivDelete.setOnClickListener(new ChinabankDismissListener(this));
		}
	}

	/**
	 * 银联支付回调
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only REQUEST_CODE_PAY_RESULT is read here; it carries the UnionPay plugin's answer.
		switch (requestCode) {
			case REQUEST_CODE_PAY_RESULT:
				/*
				 * 支付控件返回字符串:success、fail、cancel
				 * 分别代表支付成功，支付失败，支付取消
				 */
				String str = data.getExtras().getString("pay_result");
				// The match ignores case; any other value shows no toast.
				if (str.equalsIgnoreCase("success")) {
					ToastHelper.show(mContext, R.string.billsucceed, Toast.LENGTH_SHORT);
				} else if (str.equalsIgnoreCase("fail")) {
					ToastHelper.show(mContext, R.string.chargelose, Toast.LENGTH_SHORT);
				} else if (str.equalsIgnoreCase("cancel")) {
					ToastHelper.show(mContext, R.string.cancelcharger, Toast.LENGTH_SHORT);
				}
				break;
			default:
				break;
		}
		// The base class receives every result, including the UnionPay one handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

}

/*
 * Redeems a recharge card code: the confirm click checks that the trimmed code has at least 4
 * characters, then cardRecharge posts it as activation_code. handler1 handles the reply. On
 * success it writes the returned balance into the host activity's coin text, sets
 * PersonalActivity's update flag, clears the field and toasts; otherwise it toasts the server's
 * message.
 */
package com.drasavia.mobile.me.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.AccountInfo;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.ui.PersonalActivity;

import java.util.HashMap;

/**
 * 购物卡使用
 * 
 */
public class CreditsCardFragment extends BaseFragment implements
		View.OnClickListener {

	private TextView tv_importCardError, tv_importCodeError;
	// 兑换码

	private EditText edit_cardYell;

	private EditText edit_code;

	private TextView tv_code;

	private Button btnUse;

	private ImageView iv_code;

	private View viewCardFocus;

	private View viewCodeFocus;
	/**
	 * Request code that routes the card redemption reply to its case in handler1.
	 */
	private static final int RECHARGE_BYCARD_REQUEST = 0x1;

	@Override
	public View initUI(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frag_creditscard, null);

		// 充值卡号
		edit_cardYell = (EditText) view.findViewById(R.id.edit_cardneum);

		edit_code = (EditText) view.findViewById(R.id.edit_code);

		tv_importCardError = (TextView) view.findViewById(R.id.tv_card_error);

		tv_importCodeError = (TextView) view.findViewById(R.id.tv_code_error);

		tv_code = (TextView) view.findViewById(R.id.tv_code);

		// 黄色的下滑线
		viewCardFocus = view.findViewById(R.id.view_card_focus);

		viewCodeFocus = view.findViewById(R.id.view_code_focus);

		// 确认使用
		btnUse = (Button) view.findViewById(R.id.confirm_use);
		btnUse.setOnClickListener(this);

		// 验证码图片
		iv_code = (ImageView) view.findViewById(R.id.iv_code);
		iv_code.setOnClickListener(this);

		// 充值卡
		edit_cardYell.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The underline below the card field turns yellow while focused and gray
				// otherwise.
				if (hasFocus) {

					viewCardFocus.setBackgroundColor(getResources().getColor(
							R.color.yellow));

				} else {

					viewCardFocus.setBackgroundColor(getResources().getColor(
							R.color.gray_99));

				}
			}

		});

		return view;

	}

	// 点击事件
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// 确认
		case R.id.confirm_use:
			// 获取充值的卡号密码
			String cardPassword = edit_cardYell.getText().toString().trim();

			// Codes that are empty or shorter than 4 characters after trimming show the error text
			// (visibility 0 is View.VISIBLE). For example, "abc" is refused and "abcd" is sent.
			if (StringUtil.isEmpty(cardPassword) || cardPassword.length() < 4) {

				tv_importCardError.setVisibility(0);

			} else {

				cardRecharge(cardPassword);

				// The error text is hidden as soon as the request is sent, before any reply.
				tv_importCardError.setVisibility(View.INVISIBLE);

			}

			break;

		}
	}

	// 充值成功的回调
	CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(
			mContext) {

		@Override
		public void requestSucc(int requestCode, String responseString,
				int action) {

			Gson g = new Gson();

			switch (requestCode) {
			case RECHARGE_BYCARD_REQUEST:

				HttpResult<AccountInfo> rechargeResult = g.fromJson(
						responseString,
						new TypeToken<HttpResult<AccountInfo>>() {
						}.getType());

				// Success needs code 0 and a non-null body that carries the new balance.
				if (rechargeResult != null && rechargeResult.getCode() == 0
						&& rechargeResult.getBody() != null) {

					// 设置账户余额
					if (getActivity() != null) {
						TextView tv_account_coin = (TextView) getActivity()
								.findViewById(R.id.tv_account_coin);

						tv_account_coin.setText(rechargeResult.getBody()
								.getBalance().toString());
					}

					// A static flag on PersonalActivity records that the account info has changed.
					PersonalActivity.USER_ACCOUNT_INFO_UPDATE_FLAG = true;

					edit_cardYell.setText("");

					Toast.makeText(mContext, R.string.recharge_success,
							Toast.LENGTH_SHORT).show();

				} else {

					// Shows the server's message, or an empty toast when the JSON parsed to null.
					Toast.makeText(
							mContext,
							rechargeResult == null ? "" : rechargeResult
									.getMsg(), Toast.LENGTH_LONG).show();

				}

				break;


			default:
				break;
			}

		}

		@Override
		public void requestError(int requestCode, String responseString,
				int msg, int action) {

			// On an HTTP error, shows the response text, or a fixed retry-later message when it is
			// empty.
			Toast.makeText(mContext, StringUtil.isEmpty(responseString) ? "充值失败，请稍后重试" : responseString, Toast.LENGTH_LONG).show();

		}

		@Override
		public void requestException(int requestCode, int exceptionCode,
				String responseStr, Throwable throwable, int action) {

		}
	};

	/**
	 * 使用点卡充值
	 */
	private void cardRecharge(String activation_code) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("activation_code", activation_code);
		HttpHelper1.sendPostRequest(mContext, RECHARGE_BYCARD_REQUEST,
				"https://gateway.shop.example/acc/srecharge/bycard", params, handler1);

	}

}

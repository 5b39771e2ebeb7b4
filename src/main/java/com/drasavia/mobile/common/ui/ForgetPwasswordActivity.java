/*
 * Password reset screen: the user enters a phone number, asks the server for a verification code,
 * then submits that code with a new password. Button clicks in onClick validate the inputs and
 * post to the code-send or reset endpoint, tagging each request with code 9 or 6, and the shared
 * mRespHandler branches on that tag when the reply arrives. An SMS content observer registered in
 * initData puts incoming message text into the code field, and onDestroy cancels pending requests
 * and unregisters it. A successful reset stores the returned session and user, sets result 6 and
 * closes the screen.
 */
package com.drasavia.mobile.common.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.SpcodeInfo;
import com.drasavia.mobile.common.entity.TimeModel;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.receiver.SMSContentObserver;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPwasswordActivity extends BaseActivity implements
		View.OnClickListener {

	/** 忘记密码 */
	private Button btn_getcode;
	private Button btn_ok;
	private EditText edit_phone;
	private EditText edit_forgotten_pwassword;
	private EditText edit_forgotten_code;
	/**
	 * phone and passwd are read from the inputs again on each click before use.
	 */
	String phone;
	String passwd;
	String code;

	/**
	 * Countdown bound to the get-code button, created anew on each successful code send.
	 */
	TimeModel timeModel;

	private SMSContentObserver observer;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_forgotten_password);
		HeaderHelper.setTitle(this, R.id.header_middle_title,
				R.string.forgetpwassword);
		HeaderHelper.initMenu(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		btn_getcode = (Button) findViewById(R.id.btn_getcode);
		btn_ok = (Button) findViewById(R.id.btn_ok);
		edit_phone = (EditText) findViewById(R.id.edit_phone);
		edit_forgotten_pwassword = (EditText) findViewById(R.id.edit_forgotten_pwassword);/* 密码 */

		edit_forgotten_code = (EditText) findViewById(R.id.edit_forgotten_code);/* 验证码 */
		btn_getcode.setOnClickListener(this);
		btn_ok.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Kept in a field so onDestroy can unregister the same instance.
		observer = new SMSContentObserver(this, new Handler());
		getContentResolver().registerContentObserver(Uri.parse("content://sms"), true,
				observer);
		observer.setOnReceivedMessageListener(new SMSContentObserver.MessageListener() {

			@Override
			public void onReceived(String message) {
				// Whatever string the observer delivers replaces the code field's text,
				// overwriting anything typed.
				edit_forgotten_code.setText(message);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		case R.id.btn_getcode:
			// Requesting a code needs only the phone number; the code and password fields are not
			// read here.
			phone = edit_phone.getText().toString();
			if (StringUtil.isEmpty(phone)) {// 判断手机号码是否为空
				// A duration of 0 is Toast.LENGTH_SHORT.
				Toast.makeText(this,
						getResources().getString(R.string.phone_is_not_null), 0)
						.show();
				return;
			}
			if (!StringUtil.isPhone(phone)) {// 判断手机号码格式是否正确
				Toast.makeText(
						this,
						getResources().getString(R.string.phone_format_fail),
						0).show();
				return;
			}
			spcode_send(phone);
			break;
		case R.id.btn_ok:
			phone = edit_phone.getText().toString();
			// This local shadows the code field, which this branch leaves unchanged.
			String code = edit_forgotten_code.getText().toString();
			passwd = edit_forgotten_pwassword.getText().toString();
			// Checks run in the order phone, code, password, and the first failure shows its toast
			// and returns, so each click shows at most one message.
			if (StringUtil.isEmpty(phone)) {// 判断手机号码是否为空
				Toast.makeText(this,
						getResources().getString(R.string.phone_is_not_null), 0)
						.show();
				return;
			}
			if (!StringUtil.isPhone(phone)) {// 判断手机号码格式是否正确
				Toast.makeText(
						this,
						getResources().getString(R.string.phone_format_fail),
						0).show();
				return;
			}
			if (StringUtil.isEmpty(code)) {// 判断验证码是否为空
				Toast.makeText(this,
						getResources().getString(R.string.code_is_not_null), 0)
						.show();
				return;
			}
			// Bounds are inclusive: codes of 4 or 10 characters pass, while 3 or 11 are rejected.
			if (code.length() < 4 || code.length() > 10) {// 判断验证码到类为4到10位之间
				Toast.makeText(
						this,
						getResources().getString(R.string.code_input_fail), 0)
						.show();
				return;
			}
			if (StringUtil.isEmpty(passwd)) {// 判断密码是否为空
				Toast.makeText(this,
						getResources().getString(R.string.pwd_is_not_null), 0)
						.show();
				return;
			}
			if (!checkString(passwd)) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.deatils_nickname_update_length_check),
						0).show();
				return;
			} else {
				spassword_reset(phone, passwd, code);
			}
			break;
		default:
			break;
		}
	}

	private boolean checkString(String s) {
		// find() accepts the string if a run of 6 to 20 letters, digits or underscores appears
		// anywhere in it, so "ab!cdefgh" passes because of "cdefgh", and a 25-character word
		// string passes on its first 20.
		Pattern pattern = Pattern.compile("[a-zA-Z0-9_]{6,20}");
		Matcher matcher = pattern.matcher(s);
		return matcher.find();
	}

	private void spcode_send(String phone) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("flag", "1");
		// Request code 9 makes mRespHandler route the reply to its code-send branch.
		HttpHelper1.sendPostRequest(mContext, 9,
				"https://api.example/uc/spcode/send", params, mRespHandler);
	}

	private void spassword_reset(String phone, String passwd, String code) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("pcode", code);
		params.put("password", passwd);
		// Request code 6 routes the reply to the reset branch; the verification code is sent under
		// the key pcode.
		HttpHelper1.sendPostRequest(mContext,
				6, "https://api.example/uc/spassword/reset",
				params, mRespHandler);
	}

	/**
	 * As a field initializer this runs at construction, so the handler exists before any click can
	 * send a request; both endpoints share it and are told apart by requestCode.
	 */
	private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(
			this) {
		@Override
		public void requestSucc(int requestCode, String result, int action) {
			Gson gson = new Gson();
			Logger.e(BaseActivity.TAG, "result" + result);
			switch (requestCode) {
			case 6:// 修改登录密码
				HttpResult<UserInfo> resultUserInfo = gson.fromJson(result,
						new TypeToken<HttpResult<UserInfo>>() {
						}.getType());
				// Success needs a parsed reply with a non-null body; otherwise the server msg is
				// shown, falling back to the generic failure text when msg is empty or the reply
				// did not parse.
				if (resultUserInfo != null && resultUserInfo.getBody() != null) {
					UserInfo userInfo = resultUserInfo.getBody();
					String sid = userInfo.getSession().getSid();
					// The session id, user id and phone are persisted and the same UserInfo is
					// also set in UserUtils, so the user ends up signed in after the reset.
					UserUtils.saveUserInfo(mContext, sid, userInfo.getId(),
							userInfo.getPhone());
					UserUtils.setUserInfo(userInfo);
					// Result code 6 tells the launching activity the reset succeeded; the toast is
					// then shown with this finishing activity as its context.
					ForgetPwasswordActivity.this.setResult(6);
					ForgetPwasswordActivity.this.finish();
					Messager.showToast(ForgetPwasswordActivity.this,
							R.string.update_user_password_ok, 0);
				} else {
					String msg;
					if (resultUserInfo == null
							|| StringUtil.isEmpty(resultUserInfo.getMsg()))
						msg = ForgetPwasswordActivity.this.getString(R.string.update_user_password_fail);
					else
						msg = resultUserInfo.getMsg();
					Messager.showToast(ForgetPwasswordActivity.this, msg,
							Toast.LENGTH_LONG);
					return;
				}
				break;
			case 9:// 发送验证码
				HttpResult<SpcodeInfo> result2 = gson.fromJson(result,
						new TypeToken<HttpResult<SpcodeInfo>>() {
						}.getType());
				if (result2 != null && result2.getBody() != null) {
					SpcodeInfo content = result2.getBody();
					if (content != null) {
						int remain = content.remains;
						// remains is in seconds and TimeModel takes milliseconds, so remains 60
						// gives a 60000 ms countdown on the get-code button.
						timeModel = new TimeModel(btn_getcode, remain * 1000);
						timeModel.startTime();
						btn_getcode
								.setBackgroundResource(R.drawable.common_wane_nor_1);
						Messager.showToast(ForgetPwasswordActivity.this,
								R.string.phone_send_code_ok, 0);
					}

				} else {
					Messager.showToast(ForgetPwasswordActivity.this,
							R.string.phone_send_code_fail, Toast.LENGTH_LONG);
				}
			default:
				break;
			}

		}

		@Override
		public void requestException(int requestCode, int exceptionCode,
				String resutlt, Throwable e, int action) {

		}

		@Override
		public void requestError(int requestCode, String message,
				int errorCode, int action) {
			// Reset errors show the server message or the generic failure text; for code-send,
			// only error codes 20007, 20011 and 20021 map to a toast, and any other code shows
			// nothing.
			switch (requestCode) {
			case 6:
				message = StringUtil.isEmpty(message) ? ForgetPwasswordActivity.this.getString(R.string.update_user_password_fail)
						: message;
				Messager.showToast(ForgetPwasswordActivity.this, message,
						Toast.LENGTH_LONG);
				break;
			case 9:
				switch (errorCode) {
				case 20007:
					Toast.makeText(ForgetPwasswordActivity.this,
							R.string.phone_number_is_invalid,
							Toast.LENGTH_SHORT).show();
					break;
				case 20011:
					Toast.makeText(ForgetPwasswordActivity.this,
							R.string.too_often_please_try_again_later,
							Toast.LENGTH_SHORT).show();
					break;
				case 20021:
					Toast.makeText(
							ForgetPwasswordActivity.this,
							R.string.update_phone_error_bind_to_the_same_third_party,
							Toast.LENGTH_SHORT).show();
					break;
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Requests sent with mContext are cancelled and the observer registered in initData is
		// removed before the base class tears down.
		HttpHelper1.cancel(mContext);
		getContentResolver().unregisterContentObserver(observer);
		super.onDestroy();
	}

}

/*
 * Binds a new phone number to the account in two requests. The code button checks the number and
 * asks the server to send an SMS code, and the OK button sends the number together with the
 * entered code. An SMS content observer registered in initData fills the code field when a message
 * arrives, and onDestroy unregisters it. mRespHandler splits success and error callbacks by
 * request code. A successful bind stores the phone, raises PersonalActivity's static flag and
 * finishes with result 10017, which onActivityResult also passes up when a child screen returns
 * it.
 */
package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.SpcodeInfo;
import com.drasavia.mobile.common.entity.TimeModel;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.receiver.SMSContentObserver;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;

import java.lang.reflect.Type;
import java.util.HashMap;

public class BandPhoneNumActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {
	/**
	 * Request codes that mRespHandler switches on to tell the send-code reply from the bind reply.
	 */
	private static final int REQUEST_SBIND_PHONE_SEND = 2;
	private static final int REQUEST_SPCODE_SEND = 1;
	private EditText etPhoneNum;
	private Button btn_getcode;
	private Button btn_ok;
	private EditText et_code;
	private SMSContentObserver observer;
	int pcode;
	/**
	 * Holds the trimmed number from the last button press; the bind success branch writes this
	 * field into preferences, so it holds whatever the field contains when the reply arrives.
	 */
	String phoneNum;
	private SimpleHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(this) {
		@Override
		public void requestSucc(int requestCode, String responseString, int action) {
			switch (requestCode) {
			case REQUEST_SPCODE_SEND:
				Type type = new TypeToken<HttpResult<SpcodeInfo>>() {
				}.getType();
				// The TypeToken keeps the SpcodeInfo type argument that erasure would otherwise
				// lose, so Gson can fill the generic body.
				HttpResult<SpcodeInfo> userInfoResult = new Gson().fromJson(responseString, type);
				Logger.e(BaseActivity.TAG, "BandPhoneNumActivity.handleMessage:: result = " + responseString);
				if (userInfoResult.getBody() != null) {
					SpcodeInfo spcodeInfo = userInfoResult.getBody();
					if (spcodeInfo != null) {
						if (spcodeInfo.is_user_exist) {// 若用户已经存在 弹出 该手机号已绑定该社交平台提示
							Toast.makeText(BandPhoneNumActivity.this, R.string.update_phone_error_bind_to_third_party, Toast.LENGTH_SHORT)
									.show();
						} else {
							// remains is multiplied by 1000 for TimeModel, so 60 becomes 60000,
							// and the countdown runs on the code button.
							int remain = spcodeInfo.remains;
							timeModel = new TimeModel(btn_getcode, remain * 1000);
							timeModel.startTime();
							btn_getcode.setBackgroundResource(R.drawable.common_wane_nor_1);
							Messager.showToast(BandPhoneNumActivity.this, R.string.phone_send_code_ok, Toast.LENGTH_SHORT);
						}
					}
				}
				break;
			case REQUEST_SBIND_PHONE_SEND:
				Type t = new TypeToken<HttpResult<UserInfo>>() {
				}.getType();
				HttpResult<UserInfo> userInfoRes = new Gson().fromJson(responseString, t);
				// Only a null parse shows the failure toast; a result with a null body does
				// nothing, and the screen stays open.
				if (userInfoRes != null) {
					if (userInfoRes.getBody() != null) {
						Messager.showToast(BandPhoneNumActivity.this, R.string.update_user_phone_ok, Toast.LENGTH_LONG);
						UserInfo info = userInfoRes.getBody();
						UserUtils.setPhone(info.getPhone());
						PreferenceHelper.write(mContext, "key_name", phoneNum);
						PersonalActivity.USER_BASE_INFO_UPDATE_FLAG = true;
						// 10017 is the code that onActivityResult forwards, so the same value
						// travels back through stacked screens.
						setResult(10017);
						finish();
					}
				} else {
					Messager.showToast(BandPhoneNumActivity.this, R.string.update_user_phone_fail, Toast.LENGTH_LONG);
				}
				break;
			}
		}

		@Override
		public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
		}

		@Override
		public void requestError(int requestCode, String responseString, int errorCode, int action) {
			// For send-code errors, a toast appears only for the four listed codes and any other
			// code stays silent; bind errors always show a toast, falling back to an unknown-error
			// message.
			switch (requestCode) {
			case REQUEST_SPCODE_SEND:
				switch (errorCode) {
				case 20020:// 该手机已经被其他用户绑定
					Toast.makeText(BandPhoneNumActivity.this, R.string.update_phone_error_bind_to_third_party, Toast.LENGTH_SHORT)
							.show();
					break;
				case 20021:// 不支持绑定第三方用户
					Toast.makeText(BandPhoneNumActivity.this, R.string.update_phone_error_bind_to_the_same_third_party,
							Toast.LENGTH_SHORT).show();
					break;
				case 20011:// 验证码发送频繁
					Toast.makeText(BandPhoneNumActivity.this, R.string.too_often_please_try_again_later, Toast.LENGTH_SHORT)
							.show();
					break;
				case 20007:// 不是正确的手机号
					Toast.makeText(BandPhoneNumActivity.this, R.string.phone_number_is_invalid, Toast.LENGTH_SHORT).show();
					break;
				}
				break;
			case REQUEST_SBIND_PHONE_SEND:
				int errorMsgID;
				switch (errorCode) {
				case 20012:// 用户未登陆
					errorMsgID = R.string.update_phone_error_not_login;
					break;
				case 20020:// 该手机已经被其他用户绑定
					errorMsgID = R.string.update_phone_error_bind_to_third_party;
					break;
				case 20022:// 不支持绑定第三方用户
					errorMsgID = R.string.update_phone_error_bind_to_the_same_third_party;
					break;
				case 20010:// 验证码错误
					errorMsgID = R.string.code_warn;
					break;
				case 20001:// 用户不存在
					errorMsgID = R.string.update_phone_error_user_not_exists;
					break;
				case 20007:
					errorMsgID = R.string.update_phone_error_new_phone_error;
					break;
				default:
					errorMsgID = R.string.update_phone_error_unknown_error;
					break;
				}
				Toast.makeText(BandPhoneNumActivity.this, errorMsgID, Toast.LENGTH_LONG).show();
				break;
			}
		}
	};
	

	@Override
	public void initUI(Bundle savedInstanceState) {
		// The layout is inflated with no parent, so no container applies its root layout
		// parameters.
		View view = getLayoutInflater().inflate(R.layout.act_bandphonenum, null);
		setContentView(view);
		etPhoneNum = (EditText) findViewById(R.id.et_phoneNum);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.bandPhoneNum);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		btn_getcode = (Button) findViewById(R.id.btn_getcode);
		btn_getcode.setOnClickListener(this);
		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(this);
		et_code = (EditText) findViewById(R.id.et_code);
	}
	TimeModel timeModel;

	@Override
	public void initData(Bundle savedInstanceState) {
		observer = new SMSContentObserver(this, new Handler());
		getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, observer);
		observer.setOnReceivedMessageListener(new SMSContentObserver.MessageListener() {
			@Override
			public void onReceived(String code) {
				et_code.setText(code);
			}
		});
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_getcode:
			// The checks run in order and only the first failure is shown: empty, bad format, then
			// equal to the current phone. A request is sent only when all of them pass.
			boolean isOk = true;
			phoneNum = etPhoneNum.getText().toString().trim();
			if (StringUtil.isEmpty(phoneNum)) {
				Toast.makeText(this, R.string.phone_is_not_null, Toast.LENGTH_SHORT).show();
				isOk = false;
			} else if (!StringUtil.isPhone(phoneNum)) {
				Toast.makeText(this, R.string.phone_format_fail, Toast.LENGTH_SHORT).show();
				isOk = false;
			} else if (phoneNum.equals(UserUtils.getUserPhone())) {// 新绑定手机号与原有手机号相同
				Toast.makeText(this, R.string.cannot_bind_current_phone, Toast.LENGTH_SHORT).show();
				isOk = false;
			}
			if (isOk) {
				requestCodeSend();
			}
			break;
		case R.id.btn_ok:
			updatePhoneSend();
			break;

		case R.id.header_left_iv:
			finish();
			break;
		}

	}

	private void requestCodeSend() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phoneNum);
		HttpHelper1.sendPostRequest(mContext, REQUEST_SPCODE_SEND, "https://gateway.app.example/uc/spcode/send4register", params, mRespHandler);
	}

	private void updatePhoneSend() {
		// The code is not trimmed, so spaces count toward the 4 to 10 character limit: "1234"
		// passes, while "123" and an 11-character code are refused.
		String code = et_code.getText().toString();
		phoneNum = etPhoneNum.getText().toString().trim();
		if (StringUtil.isEmpty(phoneNum)) {
			Toast.makeText(this, R.string.phone_is_not_null, Toast.LENGTH_SHORT).show();
		} else if (!StringUtil.isPhone(phoneNum)) {
			Toast.makeText(this, R.string.phone_format_fail, Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(code)) {
			Toast.makeText(mContext, R.string.code_is_not_null, Toast.LENGTH_SHORT).show();
		} else if (code.length() < 4 || code.length() > 10) {
			Toast.makeText(this, R.string.code_input_fail, Toast.LENGTH_SHORT).show();
		} else {
			// Unlike the code button, this path does not compare the number with the current
			// phone.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("phone", phoneNum);
			params.put("pcode", code);
			HttpHelper1.sendPostRequest(mContext, REQUEST_SBIND_PHONE_SEND, "https://gateway.app.example/uc/sbind/phone", params, mRespHandler);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returns false, so a Handler using this callback still runs its own handleMessage;
		// msg.obj must not be null here.
		String result = msg.obj.toString();
		Gson gson = new Gson();
		return false;
	}

	@Override
	protected void onActivityResult(int reqCode, int reultCode, Intent data) {
		// Only 10017 is acted on: it is passed up with setResult and this screen finishes, while
		// other results only reach super.
		switch (reultCode) {
		case 10017:
			setResult(reultCode);
			finish();
			break;
		}
		super.onActivityResult(reqCode, reultCode, data);
	}

	@Override
	protected void onDestroy() {// 注销内容观察者
		getContentResolver().unregisterContentObserver(observer);
		super.onDestroy();
	}
}

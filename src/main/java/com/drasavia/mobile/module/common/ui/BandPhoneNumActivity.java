/*
 * Binds a new phone number: the user enters a number, asks for an SMS code, then submits the
 * number together with the code. Both posts go to the same BindPhoneResponseHandler and are told
 * apart by TYPE_SEND_CODE and TYPE_BIND_PHONE. initData registers an SmsInboxObserver on the SMS
 * provider that reports to BandPhoneNumTextCallback, and onDestroy unregisters it. The number
 * currently bound is shown from the app's user info.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.model.TimeModel;
import com.drasavia.mobile.module.common.receiver.SmsInboxObserver;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.ToastUtils;

import java.util.HashMap;

/**
 * 修改手机号
 */
public class BandPhoneNumActivity extends BaseActivity implements
		Handler.Callback, View.OnClickListener {

	Button getCodeButton;
	EditText codeInput;
	private EditText phoneInput;

	String phoneNumber;
	int countdownSeconds;
	TimeModel timeModel;
	private Button okButton;
	/**
	 * Request type ids sent with each post, so the shared handler can tell a send-code reply from
	 * a bind reply.
	 */
	private static final int TYPE_BIND_PHONE = 2;
	private static final int TYPE_SEND_CODE = 1;
	private SimpleHttpResponseHandler1 requestHandler = new BindPhoneResponseHandler(
			this, this);
	private TextView userPhoneText;

	@SuppressWarnings("deprecation")
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(this.getLayoutInflater().inflate(
				R.layout.act_bandphonenum, null));
		phoneInput = (EditText) findViewById(R.id.et_phoneNum);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
				R.string.bandPhoneNum);
		HeaderViews
				.setHeaderImageRes(this, R.id.header_left_iv,
						R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		getCodeButton = (Button) findViewById(R.id.btn_getcode);
		getCodeButton.setOnClickListener(this);
		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);
		codeInput = (EditText) findViewById(R.id.et_code);

		userPhoneText = (TextView) findViewById(R.id.tv_user_phone_number);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		smsObserver = new SmsInboxObserver(this, new Handler());
		// The true flag also reports changes under child SMS URIs; the callback is attached right
		// after registration.
		getContentResolver().registerContentObserver(Uri.parse("content://sms"),
				true, smsObserver);
		smsObserver.setCallback(new BandPhoneNumTextCallback(this));
		
		// User info must already be loaded, because it is used here without a null check.
		userPhoneText.setText(JlbApp.getInstance().getUserInfo().getPhone());
	}


	// 发送短信验证
	@Override
	public void onClick(View view) {
		// Becomes true only when the number is non-empty, well formed, and different from the
		// number already bound.
		boolean requestFlag = false;
		switch (view.getId()) {
		case R.id.btn_getcode:
			phoneNumber = phoneInput.getText().toString().trim();
			if (StringUtils.isEmpty(phoneNumber)) {
				ToastUtils.makeToast(this, R.string.phone_is_not_null,
						0).show();
			} else if (!StringUtils.isPhoneFormat(phoneNumber)) {
				ToastUtils.makeToast(this, R.string.phone_format_fail,
						0).show();
			} else {
				String boundPhone = UserManager.getUserPhone();
				// Asking for a code for the number that is already bound is refused with a toast.
				if(phoneNumber.equals(boundPhone)){
					ToastUtils.makeToast(this, R.string.cannot_bind_current_phone,
							0).show();
				}
				else
					requestFlag = true;
			}
			if (requestFlag) {
				requestCode();
			}

			break;
		case R.id.btn_ok:
			bindPhone();
			break;
		case R.id.header_left_iv:
			finish();
			break;
		}

	}

	private void requestCode() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phoneNumber);
		// Sends only the phone field; the reply reaches requestHandler tagged TYPE_SEND_CODE.
		String url = "http://api.service.example/uc/spcode/send4register";
		CommonHttpHelper.postWithHandler(mContext, TYPE_SEND_CODE, url,
				params, requestHandler);
	}

	private void bindPhone() {
		// The phone number is trimmed but the code is not, so spaces count toward the code's
		// length.
		String codeNumber = codeInput.getText().toString();
		phoneNumber = phoneInput.getText().toString().trim();
		if (StringUtils.isEmpty(phoneNumber)) {
			ToastUtils.makeToast(this, R.string.phone_is_not_null,
					0).show();
			return;
		} else if (!StringUtils.isPhoneFormat(phoneNumber)) {
			ToastUtils.makeToast(this, R.string.phone_format_fail,
					0).show();
			return;
		}

		boolean checkFlag = false;
		if (TextUtils.isEmpty(codeNumber)) {
			ToastUtils.makeToast(mContext, R.string.code_is_not_null,
					0).show();
		} else if (codeNumber.length() < 4 || codeNumber.length() > 10) {
			ToastUtils.makeToast(this, R.string.code_input_fail,
					0).show();
		} else {
			checkFlag = true;
		}
		if (checkFlag) {
			// Sends the phone and code together; the reply reaches the shared handler tagged
			// TYPE_BIND_PHONE.
			String url = "http://api.service.example/uc/sbind/phone";
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("phone", phoneNumber);
			params.put("pcode", codeNumber);
			CommonHttpHelper.postWithHandler(mContext, TYPE_BIND_PHONE, url,
					params, requestHandler);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		String message = msg.obj.toString();
		Gson gson = new Gson();

		return false;
	}

	@Override
	protected void onDestroy() {
		// Unregistering here stops the resolver from calling an observer tied to a destroyed
		// activity.
		getContentResolver().unregisterContentObserver(smsObserver);
		super.onDestroy();
	}

	private SmsInboxObserver smsObserver;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		// Result code 10017 from a launched screen is passed on to this screen's caller, and this
		// screen then closes.
		case 10017:
			setResult(resultCode);
			finish();
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}

/*
 * Handles the two server replies of the phone-binding screen. Request 1 sends a verification code
 * and request 2 binds the new phone number. Successful replies go to onSuccess2, which parses JSON
 * with the matching type token. Replies carrying a server error code go to onSuccessWithExtra,
 * which maps each known code to a toast message. On a successful bind the handler writes the new
 * phone to UserManager and preferences, sets a refresh flag on PersonalActivity, and finishes the
 * activity with result 10017.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SpcodeInfo;
import com.drasavia.mobile.module.common.model.TimeModel;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.ToastUtils;

class BindPhoneResponseHandler extends SimpleHttpResponseHandler1 {

	final BandPhoneNumActivity activity;
	
	BindPhoneResponseHandler(BandPhoneNumActivity bandPhoneNumActivity,
			Context context) {
		super(context);
		this.activity = bandPhoneNumActivity;
	}

	@Override
	public void onSuccess2(int requestCode, String response, int code) {

		Gson gson = new Gson();
		switch (requestCode) {
		// Request 1 is a code request: the body says either that the number already has an
		// account, or how many seconds remain before a new code may be asked for.
		case 1:
			HttpResult<SpcodeInfo> spcodeResult = gson.fromJson(response,
					(new BindPhoneSpcodeTypeToken(this)).getType());

			Logger.errorSection(BaseActivity.TAG,
					"BandPhoneNumActivity.handleMessage:: result = "
							+ response);
			if (spcodeResult.getBody() != null) {

				SpcodeInfo spinfo = spcodeResult.getBody();
				if (spinfo != null) {
					if (spinfo.is_user_exist) {
						ToastUtils.makeToast(activity,
								R.string.update_phone_error_bind_to_third_party,
								Toast.LENGTH_SHORT).show();
					} else {
						// remains is in seconds and TimeModel takes milliseconds, so remains 60
						// starts a 60000 ms countdown on the get-code button.
						int remains = spinfo.remains;
						activity.timeModel = new TimeModel(
								activity.getCodeButton, remains * 1000);
						activity.timeModel.startTime();
						activity.getCodeButton
								.setBackgroundResource(R.drawable.common_wane_nor_1);
						ToastHelper.show(activity, R.string.phone_send_code_ok,
								Toast.LENGTH_SHORT);
					}
				}
			}
			break;
		// Request 2 is the bind itself; a parse result with no body gives neither toast nor
		// finish, and only a null parse result shows the failure toast.
		case 2:
			HttpResult<UserInfo> userInfoResult = gson.fromJson(response,
					(new BindPhoneUserTypeToken(this)).getType());

			if (userInfoResult != null) {
				if (userInfoResult.getBody() != null) {
					ToastHelper.show(activity, R.string.update_user_phone_ok,
							Toast.LENGTH_LONG);// 更新手机号码成功
					UserInfo userInfo = userInfoResult.getBody();
					// The phone is stored from the server's UserInfo, while the preference key
					// takes the number the activity submitted.
					UserManager.setPhone2(userInfo.getPhone());
					PreferenceUtils.putString(context, "key_name",
							activity.phoneNumber);
					// The flag is set before finishing so that the personal screen reloads when it
					// resumes.
					PersonalActivity.refreshOnResume = true;
					activity.setResult(10017);
					activity.finish();

				}
			} else {
				ToastHelper.show(activity, R.string.update_user_phone_fail,
						Toast.LENGTH_LONG);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailure2(int requestCode, int errCode, String content,
			Throwable error, int code) {
	}

	/**
	 * The meaning of the code differs by request: request 1 toasts only the four listed codes and
	 * ignores any others.
	 */
	@Override
	public void onSuccessWithExtra(int requestCode, String extra, int code,
			int actualCode) {
		int messageResource;
		switch (requestCode) {
		case 1:
			switch (code) {
			case 20020:
				ToastUtils.makeToast(activity,
						R.string.update_phone_error_bind_to_third_party,
						Toast.LENGTH_SHORT).show();
				break;
			case 20007:
				ToastUtils.makeToast(activity, R.string.phone_number_is_invalid,
						Toast.LENGTH_SHORT).show();//手机号无效
				break;
			case 20011:
				ToastUtils.makeToast(activity,
						R.string.too_often_please_try_again_later,
						Toast.LENGTH_SHORT).show();
				break;
			case 20021:
				ToastUtils
						.makeToast(
								activity,
								R.string.update_phone_error_bind_to_the_same_third_party,
								Toast.LENGTH_SHORT).show();//不能绑定同一第三方
				break;
			default:
				break;
			}
			break;
		case 2:
			// Request 2 always shows a toast, because every code that is not listed falls to the
			// unknown-error message.
			switch (code) {
			case 20012:
				messageResource = R.string.update_phone_error_not_login;//请登陆
				break;
			case 20001:
				messageResource = R.string.update_phone_error_user_not_exists;//用户不存在
				break;
			case 20022:
				messageResource = R.string.update_phone_error_bind_to_the_same_third_party;//不能绑定同一第三方
				break;
			case 20020:
				messageResource = R.string.update_phone_error_bind_to_third_party;
				break;
			case 20007:
				messageResource = R.string.update_phone_error_new_phone_error;//手机号无效
				break;
			case 20010:
				messageResource = R.string.code_warn;
				break;
			default:
				messageResource = R.string.update_phone_error_unknown_error;
				break;
			}
			ToastUtils.makeToast(activity, messageResource, Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}

}

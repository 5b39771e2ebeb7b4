/*
 * Handles the replies of the forgotten-password screen. Request 6 resets the password and request
 * 9 sends a verification code. Success replies are parsed with a matching type token. A reset
 * finishes the activity with result 6. A code request starts a countdown on the get-code button.
 * Replies with an error code show either the server's text or a message chosen by the code.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SpcodeInfo;
import com.drasavia.mobile.module.common.model.TimeModel;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class ForgetPasswordResponseHandler extends
		SimpleHttpResponseHandler1 {
	
	final ForgetPwasswordActivity activity;
	
	ForgetPasswordResponseHandler(ForgetPwasswordActivity forgetPwasswordActivity,
			Context context) {
		super(context);
		this.activity = forgetPwasswordActivity;
	}

	@Override
	public void onSuccess2(int requestCode, String response, int code) {
		Gson gson = new Gson();
		HttpResult<UserInfo> hr;
		Logger.errorSection(BaseActivity.TAG, "result" + response);
		switch (requestCode) {
		// A body means the reset succeeded; otherwise the server's msg is shown, or a fallback
		// when that msg is empty.
		case 6:
			hr = gson.fromJson(response,
					(new ForgetPasswordUserTypeToken(this)).getType());
			if (hr != null && hr.getBody() != null) {

				// The result is set before finish so that the caller receives 6.
				activity.setResult(6);
				activity.finish();
				ToastHelper.show(activity,
						R.string.update_user_password_ok,
						Toast.LENGTH_SHORT);
			} else {
				String msg = (hr == null || StringUtils
						.isEmpty(hr.getMsg())) ? activity
						.getString(R.string.update_user_password_fail) : hr
						.getMsg();
				ToastHelper.showText(activity, msg, Toast.LENGTH_LONG);
			}
			break;
		case 9:
			HttpResult<SpcodeInfo> result = gson.fromJson(response,
					(new ForgetPasswordSpcodeTypeToken(this)).getType());
			if (result != null && result.getBody() != null) {
				SpcodeInfo spinfo = result.getBody();
				if (spinfo != null) {
					// remains is in seconds, so 45 gives a 45000 ms countdown before the button
					// can request again.
					int remains = spinfo.remains;
					activity.timeModel = new TimeModel(
							activity.getCodeButton, remains * 1000);
					activity.timeModel.startTime();
					activity.getCodeButton
							.setBackgroundResource(R.drawable.common_wane_nor_1);
					ToastHelper.show(activity,
							R.string.phone_send_code_ok, Toast.LENGTH_SHORT);
				}
			} else {
				ToastHelper.show(activity, R.string.phone_send_code_fail,
						Toast.LENGTH_LONG);
			}
		default:
			break;
		}
	}

	@Override
	public void onFailure2(int requestCode, int errCode, String content, Throwable error,
			int code) {
		
	}
	
	@Override
	public void onSuccessWithExtra(int requestCode, String extra, int errCode, int code) {
		switch (requestCode) {
		// For the reset, the extra text from the server is shown as it is, with a fallback string
		// when it is empty.
		case 6:
			ToastHelper.showText(activity, (StringUtils.isEmpty(extra) ? activity
					.getString(R.string.update_user_password_fail) : extra),
					Toast.LENGTH_LONG);
			break;
		case 9:
			// For the code request, only three error codes produce a toast; any other code shows
			// nothing.
			switch (errCode) {
			case 20007:
				Toast.makeText(activity, R.string.phone_number_is_invalid,
						Toast.LENGTH_SHORT).show();	
				break;
				
			case 20011:
				Toast.makeText(activity,
						R.string.too_often_please_try_again_later,
						Toast.LENGTH_SHORT).show();	
				break;
			case 20021:
				Toast.makeText(activity, R.string.update_phone_error_bind_to_the_same_third_party, Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
		default:
			break;
		}
	}
}

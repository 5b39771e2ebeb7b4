/*
 * Routes the responses to RegisterActivity's requests by request code and writes their effects
 * into the activity. Codes 9 and 10 answer verification code requests: they set passwordRequired
 * and the visibility of the password row, then start a TimeModel countdown on the get-code button
 * from the body's remains value. Code 1 loads the garden list for the activity to show. Codes 8
 * and 32 finish registration and return the phone number with result code 3. onSuccessWithExtra
 * maps the same codes to dialogs or toasts, choosing the dialog by the extra value for codes 9 and
 * 10.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SpcodeInfo;
import com.drasavia.mobile.module.common.model.TimeModel;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.DialogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

class RegisterResponseHandler extends SimpleDialogHttpResponseHandler1 {
	private final RegisterActivity activity;

	RegisterResponseHandler(RegisterActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess2(int code, String content, int extra) {
		HttpResult<?> httpResult;
		switch (code) {
			case 9: {
				// SpcodeStatusResultType and SpcodeResultType both capture HttpResult<SpcodeInfo>,
				// and each code gets its own token class.
				Type spcoodeResultType = new SpcodeStatusResultType(this).getType();
				httpResult = new Gson().fromJson(content, spcoodeResultType);
				// Code 9 requires a non-null result and body. The user may be null, in which case
				// the last branch runs.
				UserInfo userInfo = ((SpcodeInfo) httpResult.getBody()).user;
				// Bit 0x01 of the status picks the first branch, and inside it bit 0x02 decides.
				// Status 3 hides the password row and sets passwordRequired to true. Status 1
				// shows the row and sets it to false. Status 0, or a null user, shows the row,
				// sets false and also changes the get-code button's background.
				if (userInfo != null && (userInfo.getStatus() & 0x01) != 0) {
					if ((userInfo.getStatus() & 0x02) != 0) {
						activity.passwordEdit.setVisibility(View.GONE);
						activity.enterPasswordLine.setVisibility(View.GONE);
						activity.passwordRequired = true;
					} else {
						activity.passwordEdit.setVisibility(View.VISIBLE);
						activity.enterPasswordLine.setVisibility(View.VISIBLE);
						activity.passwordRequired = false;
					}
				} else {
					activity.passwordEdit.setVisibility(View.VISIBLE);
					activity.enterPasswordLine.setVisibility(View.VISIBLE);
					activity.getCodeButton.setBackgroundResource(R.drawable.common_wane_nor_1);
					activity.passwordRequired = false;
				}
				// remains is multiplied by 1000 so that TimeModel receives milliseconds; a remains
				// of 60 gives 60000.
				int sendCodeTimes = ((SpcodeInfo) httpResult.getBody()).remains;
				activity.timeModel = new TimeModel(activity.getCodeButton, sendCodeTimes
						* 1000);
				activity.timeModel.startTime();
				ToastHelper.show(activity, R.string.phone_send_code_ok, Toast.LENGTH_SHORT);
				break;
			}
			case 10: {
				Type spcoodeResultType = new SpcodeResultType(this).getType();
				httpResult = new Gson().fromJson(content, spcoodeResultType);
				SpcodeInfo spcodeBody = (SpcodeInfo) httpResult.getBody();
				// For code 10, passwordRequired copies is_password_set directly, unlike code 9,
				// which derives it from the status bits.
				activity.passwordRequired = spcodeBody.is_password_set;
				boolean alreadyRegistered = false;
				// A set password means the number is already registered. Only a toast shows, the
				// code field gets no focus and no countdown starts.
				if (spcodeBody.is_password_set) {
					ToastHelper.show(context, R.string.register_no, Toast.LENGTH_SHORT);
					alreadyRegistered = true;
				} else {
					ToastHelper.show(activity, R.string.phone_send_code_ok,
							Toast.LENGTH_SHORT);
					activity.codeEdit.setFocusable(true);
					activity.codeEdit.setFocusableInTouchMode(true);
					activity.codeEdit.requestFocus();
				}

				// The countdown and the background change run only for a number without a
				// password, after the code field has taken focus.
				if (!alreadyRegistered) {
					int sendCodeTimes = spcodeBody.remains;
					activity.timeModel = new TimeModel(activity.getCodeButton, sendCodeTimes * 1000);
					activity.timeModel.startTime();
					activity.getCodeButton.setBackgroundResource(R.drawable.common_wane_nor_1);
				}
				break;
			}
			case 1: {
				Type gradeListResultType = new GardenListResultType(this).getType();
				httpResult = new Gson().fromJson(content, gradeListResultType);
				// The body is cast, unchecked, to the list type the token declares, and an empty
				// list is treated the same as a missing one.
				if (httpResult != null && httpResult.getBody() != null && ((ArrayList<GardenInfo>) httpResult.getBody()).size() > 0) {
					activity.gardens = ((ArrayList<GardenInfo>) httpResult.getBody());
					activity.showGardens(activity.gardens);
				} else {
					// A non-empty msg selects register_no and anything else selects
					// user_register_fail; the msg text itself is never shown.
					ToastHelper.show(activity, httpResult != null && !StringUtils.isEmpty(httpResult.getMsg()) ? activity.getString(R.string.register_no) : activity.getString(R.string.user_register_fail), Toast.LENGTH_SHORT);
				}
				break;
			}
			// Codes 8 and 32 share one branch, and both parse a UserInfo body.
			case 8:
			case 32: {
				Type userInfoResultType = new UserInfoResultType(this).getType();
				httpResult = new Gson().fromJson(content, userInfoResultType);
				if (httpResult != null && httpResult.getBody() != null) {
					ToastHelper.show(context, R.string.user_register_sccussd, Toast.LENGTH_SHORT);
					UserInfo userInfo = (UserInfo) httpResult.getBody();
					Intent intent = new Intent();
					intent.putExtra("phone_number", userInfo.getPhone());
					// Result code 3, carrying the phone_number extra, is set for the caller before
					// the activity finishes.
					activity.setResult(3, intent);
					activity.finish();
				} else {
					// Unlike code 1, this branch shows the result's msg itself when it is present
					// and falls back to user_register_fail.
					ToastHelper.show(activity, httpResult == null || StringUtils.isEmpty(httpResult.getMsg()) ? activity.getString(R.string.user_register_fail) : httpResult.getMsg(), Toast.LENGTH_LONG);
				}
				break;
			}
		}
	}

	@Override
	public void onSuccessWithExtra(int code, String content, int extra, int originalStatus) {
		// Here the extra argument, not parsed content, picks the message for codes 9 and 10; extra
		// values not listed show nothing.
		switch (code) {
			case 9: {
				switch (extra) {
					case 20007:
						DialogUtil.createOkOnlyDialog(context,
								activity.getString(R.string.phone_number_is_invalid), activity.getString(R.string.ok), null)
								.show();
						break;
					case 20011:
						DialogUtil
								.createOkOnlyDialog(context, activity.getString(R.string.too_often_please_try_again_later), activity.getString(R.string.ok), null)
								.show();
						break;
					// 20010 and 20022 are handled only for code 9, and they show literal text
					// rather than string resources.
					case 20010:
						DialogUtil.createOkOnlyDialog(context,
								"手机验证码无效", activity.getString(R.string.ok), null)
								.show();
						break;
					case 20022:
						DialogUtil
								.createOkOnlyDialog(context, "已绑定同一平台的第三方账户", activity.getString(R.string.ok), null)
								.show();
						break;
				}
				break;
			}
			case 10: {
				switch (extra) {
					case 20007:
						DialogUtil.createOkOnlyDialog(context,
								activity.getString(R.string.phone_number_is_invalid), activity.getString(R.string.ok), null).show();
						break;
					case 20011:
						DialogUtil.createOkOnlyDialog(context,
								activity.getString(R.string.too_often_please_try_again_later), activity.getString(R.string.ok), null).show();
						break;
				}
				break;
			}
			case 1: {
				// For code 1 the content is only tested for emptiness, so any content at all gives
				// register_no.
				ToastHelper.show(activity, StringUtils.isEmpty(content) ? activity.getString(R.string.user_register_fail) : activity.getString(R.string.register_no), Toast.LENGTH_SHORT);
				break;
			}
			case 8:
			case 32: {
				// For codes 8 and 32 the raw content becomes the toast text when it is non-empty.
				ToastHelper.show(activity, StringUtils.isEmpty(content) ? activity.getString(R.string.user_register_fail) : content, Toast.LENGTH_LONG);
				break;
			}
		}
	}

	/**
	 * Failures show nothing for any request code.
	 */
	@Override
	public void onFailure2(int code, int type, String content, Throwable error, int extra) {
	}
}

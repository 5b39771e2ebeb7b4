/*
 * Handles replies to a password change and acts only for action 2. A parsed reply with a body
 * replaces the activity's userInfo, saves the session id, user id and phone through UserManager,
 * toasts success and closes the screen. A missing body shows the server message or a fixed
 * fallback. Replies with extra status show the server text, or a resource string when that text is
 * empty.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.ToastUtils;
import com.drasavia.lib.util.StringUtils;

class UpdatePasswordResponseHandler extends
		SimpleHttpResponseHandler1 {

	final UpdatePasswordActivity activity;
	
	UpdatePasswordResponseHandler(UpdatePasswordActivity act,Context context) {
		super(context);
		this.activity=act;
	}

	@Override
	public void onSuccess2(int action, String result,
			int statusCode) {
		Gson gson = new Gson();
		switch (action) {
		case 2:

			HttpResult<UserInfo> userHR = gson.fromJson(result,
					new UpdatePasswordResultType(this)
							.getType());

			// Success depends only on a non-null parsed result with a non-null body; the code
			// field is not consulted.
			if (userHR != null && userHR.getBody() != null) {
				activity.userInfo = userHR.getBody();
				// The returned session's sid is saved with the id and phone, so getSession() must
				// not be null at this point.
				String sessionId = activity.userInfo.getSession().getSid();
				UserManager.saveUserInfo(context, sessionId,activity.userInfo.getId(),activity.userInfo.getPhone());
				ToastUtils.makeToast(activity, R.string.update_user_password_ok, Toast.LENGTH_SHORT).show();

				activity.finish();
			} else {
				String hint = userHR == null
						|| StringUtils.isEmpty(userHR.getMsg()) ? "修改密码失败"
						: userHR.getMsg();
				ToastUtils.makeToast(activity, hint, Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	@Override
	public void onFailure2(int action, int statusCode,
			String result, Throwable error, int requestType) {
	}


	@Override
	public void onSuccessWithExtra(int action, String result, int extra,
			int statusCode) {
		switch(action){
		case 2:
			// An empty server text falls back to the update_user_password_fail string.
			String hint = StringUtils.isEmpty(result) ? activity.getString(R.string.update_user_password_fail)
					: result;
			ToastUtils.makeToast(activity, hint, Toast.LENGTH_LONG).show();
			break;
		}
		
	}
}

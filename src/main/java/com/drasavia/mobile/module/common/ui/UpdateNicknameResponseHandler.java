/*
 * Handles replies to a nickname update, with a progress dialog from its superclass, and acts only
 * for action 12. A reply with code 0 and a body stores the new nickname through UserManager,
 * toasts success, returns result code 10009 and closes the screen. Any other reply shows the
 * server message or a default failure text.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.lib.util.ToastHelper;

class UpdateNicknameResponseHandler extends
		SimpleDialogHttpResponseHandler1 {

	final UpdateNicknameActivity activity;

	UpdateNicknameResponseHandler(UpdateNicknameActivity act,Context context) {
		super(context);
		this.activity = act;
	}

	@Override
	public void onSuccess2(int action, String result,
			int statusCode) {
		switch (action) {
		case 12:
			HttpResult<UserInfo> hr = new Gson().fromJson(result,
					new UserInfoResultType2(this).getType());
			// A null result, a nonzero code or a missing body each fall through to the failure
			// branch.
			if (hr != null && hr.getCode() == 0 && hr.getBody() != null) {
				//保存用户信息
				UserManager.setNickName(hr.getBody().getNick());

				Toast.makeText(context, "修改成功",
						Toast.LENGTH_SHORT).show();

				//--返回通知修改成功
				activity.setResult(10009);
				activity.finish();
				
 			} else {
				String msg = activity
						.getString(R.string.deatils_nickname_update_fail);
				// The server message is used only when it is present; an empty one keeps the local
				// resource string.
				if (hr!=null&&!StringUtils.isEmpty(hr.getMsg())) {
					msg = hr.getMsg();
				}
 				ToastHelper.show(activity, msg, Toast.LENGTH_LONG);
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
	}
}

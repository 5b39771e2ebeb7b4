/*
 * Routes the details screen's server replies by request code: 5 and 10 carry user info, 1 an
 * avatar upload and 4 the garden list. Each reply is parsed with Gson through its own type token
 * and then written into the activity's fields and views, or turned into a toast. A successful user
 * info reply is also pushed to UserManager and sets HomeActivity's update flag, while a missing
 * garden list closes the screen. Failures and extra-code replies show an error state only when no
 * user info is loaded yet, and they always dismiss the loading dialog.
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
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;

import java.util.ArrayList;

class MyDetailsResponseHandler extends SimpleHttpResponseHandler1 {
	
	final MyDeatilsActivity activity;

	MyDetailsResponseHandler(MyDeatilsActivity act, Context context) {
		super(context);
		this.activity = act;
	}

	@Override
	public void onProgress(int requestCode, int percent) {
		// The parent's progress handling runs first; only request 1 also shows the loading dialog.
		super.onProgress(requestCode, percent);
		switch (requestCode) {
			case 1:
				this.activity.loadingDialog.show();
				break;
		}
	}
	
	@Override
	public void onSuccess2(int requestCode, String responseString, int localEntrance) {
		// Each branch supplies its own type token because the generic HttpResult type is erased at
		// runtime and Gson needs the full type to fill the body.
		Gson gson = new Gson();
		switch(requestCode){
			case 5:
			case 10:
				// The loading state is replaced by content on success or when earlier user info is
				// kept, or by error text when no user info was loaded earlier.
				activity.requestLoader.showLoading();
				HttpResult<UserInfo> result = gson.fromJson(responseString, new UserInfoResultToken(this).getType());
				// Success needs a parsed result, a code of 0 and a non-null body; anything else
				// takes one of the two branches below.
				if(result != null && result.getCode() == 0 && result.getBody() != null){
					Logger.debug(BaseActivity.TAG, "MyDeatilsActivity.handleMessage.REQUEST_USERINFO:: success!!! userinfo "+responseString);
					activity.userInfo = result.getBody();
					UserManager.setUserInfo(activity.userInfo);
					activity.refreshUserInfoView();
					HomeActivity.UPDATE_USER_INFO_FLAG  = true;
					activity.requestLoader.showContent();
				} else if (activity.userInfo == null) {
					activity.requestLoader.showPromptText(R.string.get_user_info_exception);
				} else {
					ToastHelper.show(context, R.string.get_user_info_exception, Toast.LENGTH_LONG);
					activity.requestLoader.showContent();
				}
				break;

			case 1:
				// Any reply ends the upload, so the dialog is closed before parsing, guarded in
				// case it was never created.
				if(activity.loadingDialog != null)activity.loadingDialog.dismiss();
				HttpResult<UserInfo> avatarResult = gson.fromJson(responseString, new AvatarResultToken(this).getType());
				// A null result or body shows the generic failure toast and returns before the
				// code switch. An error code that arrives with no body therefore also ends here,
				// not in its own case.
				if(avatarResult == null || avatarResult.getBody() == null){
					ToastHelper.show(context, R.string.user_head_update_exception, Toast.LENGTH_LONG);
					return;
				}
				switch(avatarResult.getCode()){
				case 0:
					UserInfo newAvatar = avatarResult.getBody();
					// Only the avatar is copied from the reply into the existing user, so
					// activity.userInfo must already be set.
					activity.userInfo.setAvatar(newAvatar.getAvatar());
					UserManager.setUserInfo(activity.userInfo);
					activity.useLocalAvatar = true;
					activity.refreshUserInfoView();
					PersonalActivity.refreshOnResume = true;
					ToastHelper.show(context, R.string.user_head_setting_success, Toast.LENGTH_LONG);
					break;
				case 20001:
					ToastHelper.show(context, R.string.user_not_exists, Toast.LENGTH_LONG);
					break;
				case 20008:
					ToastHelper.show(context, R.string.head_portrait_is_invalid, Toast.LENGTH_LONG);
					break;
				case 20012:
					ToastHelper.show(context, R.string.not_login, Toast.LENGTH_LONG);
					break;
				default:
					ToastHelper.show(context, R.string.user_head_update_exception, Toast.LENGTH_LONG);
					break;
				}
				break;

			case 4:// 获取小区列表
				HttpResult<ArrayList<GardenInfo>> garedenListResult = gson.fromJson(responseString, new GardenListResultToken(this).getType());
				// Success needs code 0 and a non-empty list, so an empty list counts as a failure.
				if (garedenListResult != null && garedenListResult.getCode() == 0
						&& garedenListResult.getBody() != null && garedenListResult.getBody().size() > 0) {
					activity.setGardenList(garedenListResult.getBody());
				} else{// 返回失败
					// A reply that has a message shows the register_no string, not the message
					// itself, and anything else shows user_register_fail. Both paths then finish
					// the screen.
					if (garedenListResult != null && !StringUtils.isEmpty(garedenListResult.getMsg())) {
						ToastHelper.show(activity, activity.getString(R.string.register_no), Toast.LENGTH_SHORT);
					} else {
						ToastHelper.show(activity, activity.getString(R.string.user_register_fail), Toast.LENGTH_SHORT);						
					}
					activity.finish();
				}
				
				break;
		}
	}

	@Override
	public void onFailure2(int requestCode, int errorCode, String responseString, Throwable cause, int localEntrance) {
		switch (requestCode) {
		case 5:
		case 10:
			// If user info is already shown, the content is kept; only a first load switches to
			// the exception state with the error code.
			if(activity.userInfo == null){
				activity.requestLoader.showLoadingException(errorCode);
			}
			break;
		}
		// Runs for every request code, so loadingDialog must exist here, unlike the null-guarded
		// dismiss in onSuccess2.
		activity.loadingDialog.dismiss();
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String responseString,	int extra, int localEntrance) {
		switch(requestCode){
		case 5:
		case 10:
			// Only when nothing has been loaded yet does the server text replace the screen. Cases
			// 5 and 10 then fall out of the switch to the dismiss below.
			if(activity.userInfo == null){
				activity.requestLoader.showServerError(responseString);
			}
		}
		activity.loadingDialog.dismiss();
	}
}

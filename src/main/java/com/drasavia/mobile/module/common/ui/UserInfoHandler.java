/*
 * Handles the startup user-info request for AppStart. A parsed user is logged in, saved and sent
 * to the main screen; a response that cannot be parsed sends the user to login. Failures are only
 * logged.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;

class UserInfoHandler extends SimpleHttpResponseHandler1 {

    final AppStart start;

    UserInfoHandler(AppStart start, Context context) {
        super(context);
        this.start = start;
    }

    @Override
    public void onSuccess2(int statusCode, String response, int progress) {
        // Only status codes 31 and 4 are acted on; any other status leaves AppStart where it is.
        if (statusCode == 31 || statusCode == 4) {
            UserInfo newUserInfo = UserManager.parseLoginResult(response);
            if (newUserInfo != null) {
                UserManager.loginAndSave(start, newUserInfo, start.responseHandler);
                start.gotoMain();
            } else {
                // A null parse result sends the user to the login screen.
                start.gotoLogin();
            }
        }
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String msg, Throwable ex, int progress) {
        // Failures only log and do not navigate.
        Logger.errorSection(BaseActivity.TAG, "exceptionCode  , throwable " + ex);
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int progress, int errorCode) {
        Logger.errorSection(BaseActivity.TAG, "exceptionCode  , responseString " + progress);
    }

}

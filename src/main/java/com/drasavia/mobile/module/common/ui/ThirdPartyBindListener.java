/*
 * Callback for a social login on the login screen. On success it saves the social info and posts a
 * binding request with code 31, whose reply goes to the login screen's response handler; errors
 * and cancels do nothing.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.SocialInfo;
import com.drasavia.mobile.utils.social.SocialShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ThirdPartyBindListener implements SocialShareManager.LoginCallback{
    final LoginActivity activity;
    ThirdPartyBindListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(SHARE_MEDIA platform, int eventCode, SocialInfo socialInfo) {
        // Kept for RegisterActivity, which binds a phone to it when the server answers 20021.
        UserManager.saveSocialInfo(socialInfo);
        // Code 31 makes LoginResponseHandler treat the reply like code 4, sharing its success,
        // dialog and 20021 registration paths.
        CommonHttpHelper.postWithHandler(activity, 31, "https://api.shop.example/uc/slogin/binding",
                SocialShareManager.getInstance().buildBindParams(activity, socialInfo),
                activity.loginResponseHandler);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int errorCode, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int errorCode) {

    }
}

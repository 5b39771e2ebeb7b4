/*
 * Gson type token for HttpResult<UserInfo>, used by RegisterResponseHandler for codes 8 and 32 so
 * that the body can be cast to UserInfo.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class UserInfoResultType extends TypeToken<HttpResult<UserInfo>> {
    final RegisterResponseHandler responseHandler;

    UserInfoResultType(RegisterResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}

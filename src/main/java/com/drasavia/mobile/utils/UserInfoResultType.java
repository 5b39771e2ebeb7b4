/*
 * Gson TypeToken subclass that keeps the full generic type HttpResult<UserInfo> for parsing.
 */
package com.drasavia.mobile.utils;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

final class UserInfoResultType extends TypeToken<HttpResult<UserInfo>> {}

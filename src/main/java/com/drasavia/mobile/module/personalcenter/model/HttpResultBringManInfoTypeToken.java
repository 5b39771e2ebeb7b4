/*
 * Captures HttpResult<BringManInfo> as a full generic type for Gson, used by BringManInfo.parse.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

final class HttpResultBringManInfoTypeToken
        extends TypeToken<HttpResult<BringManInfo>> {

}

/*
 * Gson type token capturing HttpResult<ArrayList<GardenInfo>>, so that RegisterResponseHandler can
 * parse the garden list for request code 1; it keeps its creating handler in responseHandler.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class GardenListResultType extends TypeToken<HttpResult<ArrayList<GardenInfo>>> {
    final RegisterResponseHandler responseHandler;

    GardenListResultType(RegisterResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}

/*
 * Captures HttpResult<ArrayList<GardenInfo>> for Gson in GardenListResponseHandler; the handler
 * reference is only stored and plays no part in the captured type.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class GardenListTypeToken extends TypeToken<HttpResult<ArrayList<GardenInfo>>> {

    final GardenListResponseHandler responseHandler;

    GardenListTypeToken(GardenListResponseHandler responseHandler){
        this.responseHandler=responseHandler;
    }

}

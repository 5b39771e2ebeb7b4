/*
 * Gives Gson the generic type HttpResult<ArrayList<SenderInfo>>, so SaveAddressResponseHandler can
 * parse the reply to an add or update. The subclass keeps the type arguments available at runtime.
 */
package com.drasavia.mobile.express.ui.addr;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

/**
 * 添加或修改地址结果的 Type Token 解析类
 */
class SaveResultTypeToken extends
        TypeToken<HttpResult<ArrayList<SenderInfo>>> {
    SaveResultTypeToken(SaveAddressResponseHandler handler) {

        this.handler = handler;
    }

    final SaveAddressResponseHandler handler;
}

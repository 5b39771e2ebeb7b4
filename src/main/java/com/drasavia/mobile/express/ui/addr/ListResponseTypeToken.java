/*
 * Gives Gson the generic type HttpResult<ArrayList<SenderInfo>>, so ListResponseHandler.onSuccess2
 * can parse the address-list reply. The subclass keeps the type arguments available at runtime.
 */
package com.drasavia.mobile.express.ui.addr;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

/**
 * 请求发件人列表时的 Type Token 解析类
 */
class ListResponseTypeToken extends TypeToken<HttpResult<ArrayList<SenderInfo>>> {
    ListResponseTypeToken(ExpressAddrListFragment.ListResponseHandler handler) {

        this.handler = handler;
    }

    final ExpressAddrListFragment.ListResponseHandler handler;
}

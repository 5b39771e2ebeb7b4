/*
 * Gives Gson the generic type HttpResult<ArrayList<SenderInfo>>, so
 * ExpressAddrListFragment.handleResponse can parse the list carried by message 23. The subclass
 * keeps the type arguments available at runtime.
 */
package com.drasavia.mobile.express.ui.addr;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

/**
 * 发送方信息列表的 Type Token 解析工具类
 */
class SenderListTypeToken extends
        TypeToken<HttpResult<ArrayList<SenderInfo>>> {
    SenderListTypeToken(ExpressAddrListFragment fragment) {

        this.fragment = fragment;
    }

    final ExpressAddrListFragment fragment;
}

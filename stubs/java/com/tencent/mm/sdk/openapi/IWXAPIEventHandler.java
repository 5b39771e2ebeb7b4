/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPIEventHandler of the legacy WeChat open SDK (not on
 * Maven Central under this package): what the app's entry screen (<package>.wxapi.WXPayEntryActivity)
 * implements to hear WeChat's requests and answers, through IWXAPI.handleIntent.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseResp of the legacy WeChat open SDK (not on Maven
 * Central under this package): WeChat's answer to a request, handed to the app's
 * IWXAPIEventHandler.onResp; errCode tells how it ended.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    /**
     * Only two codes here; the SDK also defines ERR_COMM, ERR_SENT_FAILED and ERR_AUTH_DENIED.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}

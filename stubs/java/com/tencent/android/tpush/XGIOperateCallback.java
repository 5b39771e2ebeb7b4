/*
 * Stand-in for com.tencent.android.tpush.XGIOperateCallback of the Tencent XG push SDK (not on
 * Maven Central): the answer to a register / unregister call (data is the device token).
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}

/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseReq of the legacy WeChat open SDK (not on Maven
 * Central under this package): a request handed to WeChat by IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}

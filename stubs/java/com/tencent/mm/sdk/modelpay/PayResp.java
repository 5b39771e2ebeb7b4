/*
 * Stand-in for com.tencent.mm.sdk.modelpay.PayResp of the legacy WeChat open SDK (not on Maven
 * Central under this package): WeChat's answer to a PayReq.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}

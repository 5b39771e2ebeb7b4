/*
 * Stand-in for com.tencent.mm.sdk.modelpay.PayReq of the legacy WeChat open SDK (not on Maven
 * Central under this package): a WeChat Pay request, filled from the trade the server made.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}

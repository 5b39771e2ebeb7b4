/*
 * Holds the payment parameters returned for a WeChat Pay request as Gson-mapped fields.
 */
package com.drasavia.mobile.me.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @category (微信支付返回的信息实体)
 * 
 */
public class WxPayInfo implements Serializable {

    private static final long serialVersionUID = 2310807970886124215L;

    /**
     * package is a Java keyword, so Gson maps the JSON key "package" onto packageVal instead.
     */
    @SerializedName("package")
    public String packageVal;

    public long timestamp;

    public String sign;

    public String partnerid;

    public String appid;

    public String prepayid;

    public String noncestr;

    @Override
    public String toString() {
        return "WxPayInfo [packageVal=" + packageVal + ", timestamp=" + timestamp + ", sign=" + sign + ", partnerid=" + partnerid + ", appid=" + appid + ", prepayid=" + prepayid + ", noncestr="
                + noncestr + "]";
    }

}

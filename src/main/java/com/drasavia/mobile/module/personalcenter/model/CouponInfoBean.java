/*
 * Identifies one coupon by id, name and amount, as attached to OrderDetailBean.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class CouponInfoBean implements Serializable {
    public String id;
    public long amount;
    public String name;
}
